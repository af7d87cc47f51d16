package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.personal.wallet.RechargeMoneyActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects RechargeMoneyActivity, with RechargeMoneyActivityModule supplying its bindings on top of the
 * parent graph.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesRechargeMoneyActivitynjector.RechargeMoneyActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesRechargeMoneyActivitynjector {
    /**
     * Only abstract binding declarations live here, so no instance is ever needed and none can be
     * made.
     */
    private AbstractAllActivityModule_ContributesRechargeMoneyActivitynjector() {
    }

    /**
     * A new subcomponent is built per injection; RechargeMoneyActivityModule bindings stay local
     * to it, while parent bindings remain reachable.
     */
    @Subcomponent(modules = RechargeMoneyActivityModule.class)
    public interface RechargeMoneyActivitySubcomponent extends AndroidInjector<RechargeMoneyActivity> {
        /**
         * create() seeds the activity as a binding before build(); because it is a Factory, this
         * builder is what the map stores.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RechargeMoneyActivity> {
        }
    }

    /**
     * Adds RechargeMoneyActivity to the injector map, keyed by its class.
     */
    @Binds
    @IntoMap
    @ActivityKey(RechargeMoneyActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(RechargeMoneyActivitySubcomponent.Builder builder);
}
