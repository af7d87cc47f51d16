package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.personal.personalList.FansListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects FansListActivity, with FansListFragmentModule supplying its bindings on top of the
 * parent graph.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesFansListFragmentInject.FansListActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesFansListFragmentInject {
    /**
     * Only abstract binding declarations live here, so no instance is ever needed.
     */
    private AbstractAllActivityModule_ContributesFansListFragmentInject() {
    }

    /**
     * A new subcomponent is built per injection of FansListActivity; FansListFragmentModule
     * bindings stay local to it, parent bindings remain reachable.
     */
    @Subcomponent(modules = FansListFragmentModule.class)
    public interface FansListActivitySubcomponent extends AndroidInjector<FansListActivity> {
        /**
         * create() seeds the activity as a binding before build(); as a Factory, this builder is
         * what the map stores.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FansListActivity> {
        }
    }

    /**
     * Adds FansListActivity to the injector map, keyed by its class.
     */
    @Binds
    @IntoMap
    @ActivityKey(FansListActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(FansListActivitySubcomponent.Builder builder);
}
