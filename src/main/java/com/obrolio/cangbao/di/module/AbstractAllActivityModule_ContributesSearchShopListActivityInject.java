package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.search.SearchShopListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects SearchShopListActivity, with SearchShopListActivityModule supplying its bindings on top of the
 * parent graph.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesSearchShopListActivityInject.SearchShopListActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesSearchShopListActivityInject {
    /**
     * Never instantiated; Dagger reads only the abstract binding below, so no instance is needed.
     */
    private AbstractAllActivityModule_ContributesSearchShopListActivityInject() {
    }

    /**
     * A new subcomponent is built for each injection. SearchShopListActivityModule bindings stay
     * local to it.
     */
    @Subcomponent(modules = SearchShopListActivityModule.class)
    public interface SearchShopListActivitySubcomponent extends AndroidInjector<SearchShopListActivity> {
        /**
         * Bound below as the factory. create() seeds the activity, then builds.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SearchShopListActivity> {
        }
    }

    /**
     * Adds SearchShopListActivity to the injector map, keyed by its class.
     */
    @Binds
    @IntoMap
    @ActivityKey(SearchShopListActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(SearchShopListActivitySubcomponent.Builder builder);
}
