package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.personal.wallet.RechargeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects RechargeActivity, with RechargeActivityModule supplying its bindings on top of the
 * parent graph.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesRechargeActivitynjector.RechargeActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesRechargeActivitynjector {
    /**
     * Only abstract binding declarations live here, so no instance is ever needed.
     */
    private AbstractAllActivityModule_ContributesRechargeActivitynjector() {
    }

    /**
     * A new subcomponent is built per injection; RechargeActivityModule bindings stay local to it,
     * while parent bindings remain reachable.
     */
    @Subcomponent(modules = RechargeActivityModule.class)
    public interface RechargeActivitySubcomponent extends AndroidInjector<RechargeActivity> {
        /**
         * create() seeds the activity as a binding before build(); as a Factory, this builder is
         * what the map stores.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RechargeActivity> {
        }
    }

    /**
     * Adds RechargeActivity to the injector map, keyed by its class.
     */
    @Binds
    @IntoMap
    @ActivityKey(RechargeActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(RechargeActivitySubcomponent.Builder builder);
}
