package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.personal.DepositDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects DepositDetailActivity, with DepositDetailActivityModule supplying its bindings on top of the
 * parent graph.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesDepositDetailActivitynjector.DepositDetailActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesDepositDetailActivitynjector {
    /**
     * Only abstract binding declarations live here, so no instance is ever needed and none can be
     * made.
     */
    private AbstractAllActivityModule_ContributesDepositDetailActivitynjector() {
    }

    /**
     * A new subcomponent is built per injection; DepositDetailActivityModule bindings stay local
     * to it, while parent bindings remain reachable.
     */
    @Subcomponent(modules = DepositDetailActivityModule.class)
    public interface DepositDetailActivitySubcomponent extends AndroidInjector<DepositDetailActivity> {
        /**
         * create() seeds the activity as a binding before build(); because it is a Factory, this
         * builder is what the map stores.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DepositDetailActivity> {
        }
    }

    /**
     * Adds DepositDetailActivity to the injector map, keyed by its class.
     */
    @Binds
    @IntoMap
    @ActivityKey(DepositDetailActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(DepositDetailActivitySubcomponent.Builder builder);
}
