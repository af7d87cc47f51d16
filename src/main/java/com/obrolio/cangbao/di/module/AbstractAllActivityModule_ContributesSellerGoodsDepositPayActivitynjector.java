package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.deposit.SellerGoodsDepositPayActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects SellerGoodsDepositPayActivity, with SellerGoodsDepositPayActivityModule supplying its bindings on top of the
 * parent graph.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesSellerGoodsDepositPayActivitynjector.SellerGoodsDepositPayActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesSellerGoodsDepositPayActivitynjector {
    /**
     * Never instantiated; Dagger reads only the abstract binding below, so no instance is needed.
     */
    private AbstractAllActivityModule_ContributesSellerGoodsDepositPayActivitynjector() {
    }

    /**
     * A new subcomponent is built for each injection. SellerGoodsDepositPayActivityModule bindings
     * stay local to it.
     */
    @Subcomponent(modules = SellerGoodsDepositPayActivityModule.class)
    public interface SellerGoodsDepositPayActivitySubcomponent extends AndroidInjector<SellerGoodsDepositPayActivity> {
        /**
         * Bound below as the injector factory. create() seeds the activity instance, then builds.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SellerGoodsDepositPayActivity> {
        }
    }

    /**
     * Adds SellerGoodsDepositPayActivity to the injector map, keyed by its class.
     */
    @Binds
    @IntoMap
    @ActivityKey(SellerGoodsDepositPayActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(SellerGoodsDepositPayActivitySubcomponent.Builder builder);
}
