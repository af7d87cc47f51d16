package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.deposit.SellerGoodsDepositPaySucActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects SellerGoodsDepositPaySucActivity, with SellerGoodsDepositPaySucActivityModule supplying its bindings on top of the
 * parent graph.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesSellerGoodsDepositPaySucActivitynjector.SellerGoodsDepositPaySucActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesSellerGoodsDepositPaySucActivitynjector {
    /**
     * Never instantiated; Dagger reads only the abstract binding below, so no instance is needed.
     */
    private AbstractAllActivityModule_ContributesSellerGoodsDepositPaySucActivitynjector() {
    }

    /**
     * A new subcomponent is built for each injection. SellerGoodsDepositPaySucActivityModule
     * bindings are visible only to this activity's graph.
     */
    @Subcomponent(modules = SellerGoodsDepositPaySucActivityModule.class)
    public interface SellerGoodsDepositPaySucActivitySubcomponent extends AndroidInjector<SellerGoodsDepositPaySucActivity> {
        /**
         * Bound below as the factory. create() seeds the activity instance, then builds.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SellerGoodsDepositPaySucActivity> {
        }
    }

    /**
     * Adds SellerGoodsDepositPaySucActivity to the injector map, keyed by its class.
     */
    @Binds
    @IntoMap
    @ActivityKey(SellerGoodsDepositPaySucActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(SellerGoodsDepositPaySucActivitySubcomponent.Builder builder);
}
