package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.order.BuyerOrderRootActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects BuyerOrderRootActivity, with BuyerOrderModule supplying its bindings on top of the
 * parent graph.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesSellerOrderActivityInjector.BuyerOrderRootActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesSellerOrderActivityInjector {
    /**
     * Never instantiated; Dagger reads only the abstract binding below.
     */
    private AbstractAllActivityModule_ContributesSellerOrderActivityInjector() {
    }

    /**
     * A new subcomponent is built for each injection. BuyerOrderModule bindings are visible only
     * inside it.
     */
    @Subcomponent(modules = BuyerOrderModule.class)
    public interface BuyerOrderRootActivitySubcomponent extends AndroidInjector<BuyerOrderRootActivity> {
        /**
         * Bound below as the factory for BuyerOrderRootActivity. create() seeds the activity, then
         * builds.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<BuyerOrderRootActivity> {
        }
    }

    /**
     * Adds BuyerOrderRootActivity to the injector map, keyed by its class.
     */
    @Binds
    @IntoMap
    @ActivityKey(BuyerOrderRootActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(BuyerOrderRootActivitySubcomponent.Builder builder);
}
