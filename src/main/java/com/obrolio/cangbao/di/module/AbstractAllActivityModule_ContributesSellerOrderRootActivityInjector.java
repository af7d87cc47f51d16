package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.personal.sellercenter.SellerOrderRootActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects SellerOrderRootActivity, with SellerOrderModule supplying its bindings on top of the
 * parent graph.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesSellerOrderRootActivityInjector.SellerOrderRootActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesSellerOrderRootActivityInjector {
    /**
     * Never instantiated; Dagger reads only the abstract binding below.
     */
    private AbstractAllActivityModule_ContributesSellerOrderRootActivityInjector() {
    }

    /**
     * A new subcomponent is built for each injection. SellerOrderModule bindings are visible only
     * inside it.
     */
    @Subcomponent(modules = SellerOrderModule.class)
    public interface SellerOrderRootActivitySubcomponent extends AndroidInjector<SellerOrderRootActivity> {
        /**
         * Bound below as the factory. create() seeds the activity instance, then builds the
         * subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SellerOrderRootActivity> {
        }
    }

    /**
     * Adds SellerOrderRootActivity to the injector map, keyed by its class.
     */
    @Binds
    @IntoMap
    @ActivityKey(SellerOrderRootActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(SellerOrderRootActivitySubcomponent.Builder builder);
}
