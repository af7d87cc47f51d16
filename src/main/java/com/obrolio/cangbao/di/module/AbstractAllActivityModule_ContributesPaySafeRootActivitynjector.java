package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.personal.wallet.PaySafeRootActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects PaySafeRootActivity, with PaySafeRootActivityModule supplying its bindings on top of the
 * parent graph.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesPaySafeRootActivitynjector.PaySafeRootActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesPaySafeRootActivitynjector {
    /**
     * Only abstract binding declarations live here, so no instance is ever needed and none can be
     * made.
     */
    private AbstractAllActivityModule_ContributesPaySafeRootActivitynjector() {
    }

    /**
     * A new subcomponent is built per injection; PaySafeRootActivityModule bindings stay local to
     * it, while parent bindings remain reachable.
     */
    @Subcomponent(modules = PaySafeRootActivityModule.class)
    public interface PaySafeRootActivitySubcomponent extends AndroidInjector<PaySafeRootActivity> {
        /**
         * create() seeds the activity as a binding before build(); as a Factory, this builder is
         * what the map stores.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PaySafeRootActivity> {
        }
    }

    /**
     * Adds PaySafeRootActivity to the injector map, keyed by its class.
     */
    @Binds
    @IntoMap
    @ActivityKey(PaySafeRootActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(PaySafeRootActivitySubcomponent.Builder builder);
}
