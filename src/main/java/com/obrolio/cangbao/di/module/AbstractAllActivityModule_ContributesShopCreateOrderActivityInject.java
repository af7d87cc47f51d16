package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.shop.ShopCreateOrderActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects ShopCreateOrderActivity, with ShopCreateOrderActivityModule supplying its bindings on top of the
 * parent graph.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesShopCreateOrderActivityInject.ShopCreateOrderActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesShopCreateOrderActivityInject {
    /**
     * Never instantiated; Dagger reads only the abstract binding below.
     */
    private AbstractAllActivityModule_ContributesShopCreateOrderActivityInject() {
    }

    /**
     * A new subcomponent is built for each injection. ShopCreateOrderActivityModule bindings stay
     * local to it.
     */
    @Subcomponent(modules = ShopCreateOrderActivityModule.class)
    public interface ShopCreateOrderActivitySubcomponent extends AndroidInjector<ShopCreateOrderActivity> {
        /**
         * Bound below as the factory. create() seeds the activity instance, then builds the
         * subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ShopCreateOrderActivity> {
        }
    }

    /**
     * Adds ShopCreateOrderActivity to the injector map, keyed by its class.
     */
    @Binds
    @IntoMap
    @ActivityKey(ShopCreateOrderActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(ShopCreateOrderActivitySubcomponent.Builder builder);
}
