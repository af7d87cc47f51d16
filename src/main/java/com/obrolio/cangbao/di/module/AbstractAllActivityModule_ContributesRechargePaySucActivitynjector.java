package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.personal.wallet.RechargePaySucActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects RechargePaySucActivity, with RechargePaySucActivityModule supplying its bindings on top of the
 * parent graph.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesRechargePaySucActivitynjector.RechargePaySucActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesRechargePaySucActivitynjector {
    /**
     * Only abstract binding declarations live here, so no instance is ever needed and none can be
     * made.
     */
    private AbstractAllActivityModule_ContributesRechargePaySucActivitynjector() {
    }

    /**
     * A new subcomponent is built per injection; RechargePaySucActivityModule bindings stay local
     * to it, while parent bindings remain reachable.
     */
    @Subcomponent(modules = RechargePaySucActivityModule.class)
    public interface RechargePaySucActivitySubcomponent extends AndroidInjector<RechargePaySucActivity> {
        /**
         * create() seeds the activity as a binding before build(); because it is a Factory, this
         * builder is what the map stores.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RechargePaySucActivity> {
        }
    }

    /**
     * Adds RechargePaySucActivity to the injector map, keyed by its class.
     */
    @Binds
    @IntoMap
    @ActivityKey(RechargePaySucActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(RechargePaySucActivitySubcomponent.Builder builder);
}
