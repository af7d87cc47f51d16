package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.personal.sellercenter.SendGoodsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects SendGoodsActivity, with SendGoodsActivityModule supplying its bindings on top of the
 * parent graph.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesSendGoodsActivitytyInjector.SendGoodsActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesSendGoodsActivitytyInjector {
    /**
     * Never instantiated; Dagger reads only the abstract binding below.
     */
    private AbstractAllActivityModule_ContributesSendGoodsActivitytyInjector() {
    }

    /**
     * A new subcomponent is built for each injection. SendGoodsActivityModule bindings are visible
     * only inside it.
     */
    @Subcomponent(modules = SendGoodsActivityModule.class)
    public interface SendGoodsActivitySubcomponent extends AndroidInjector<SendGoodsActivity> {
        /**
         * Bound below as the injector factory. create() seeds the activity, then builds.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SendGoodsActivity> {
        }
    }

    /**
     * Adds SendGoodsActivity to the injector map, keyed by its class.
     */
    @Binds
    @IntoMap
    @ActivityKey(SendGoodsActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(SendGoodsActivitySubcomponent.Builder builder);
}
