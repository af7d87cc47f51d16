package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.search.ResultGlobalGoodsListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects ResultGlobalGoodsListActivity, with ResultGlobalGoodsListActivityModule supplying its bindings on top of the
 * parent graph.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesResultGlobalGoodsListActivityInjector.ResultGlobalGoodsListActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesResultGlobalGoodsListActivityInjector {
    /**
     * Never instantiated; Dagger reads only the abstract binding below, so no instance is needed.
     */
    private AbstractAllActivityModule_ContributesResultGlobalGoodsListActivityInjector() {
    }

    /**
     * A new subcomponent is built for each injection. ResultGlobalGoodsListActivityModule bindings
     * are visible only to this activity's graph.
     */
    @Subcomponent(modules = ResultGlobalGoodsListActivityModule.class)
    public interface ResultGlobalGoodsListActivitySubcomponent extends AndroidInjector<ResultGlobalGoodsListActivity> {
        /**
         * Bound below as the injector factory. create() seeds the activity, then builds.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ResultGlobalGoodsListActivity> {
        }
    }

    /**
     * Adds ResultGlobalGoodsListActivity to the injector map, keyed by its class.
     */
    @Binds
    @IntoMap
    @ActivityKey(ResultGlobalGoodsListActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(ResultGlobalGoodsListActivitySubcomponent.Builder builder);
}
