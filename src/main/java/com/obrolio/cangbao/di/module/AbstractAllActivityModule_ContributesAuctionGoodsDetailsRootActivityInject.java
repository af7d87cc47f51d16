/*
 * Makes AuctionGoodsDetailsRootActivity injectable through Dagger's activity map. The key is its
 * class, and the value is a builder for a subcomponent configured with
 * AuctionGoodsDetailsRootActivityModule.
 */
package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.auction.AuctionGoodsDetailsRootActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AbstractAllActivityModule_ContributesAuctionGoodsDetailsRootActivityInject.AuctionGoodsDetailsRootActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesAuctionGoodsDetailsRootActivityInject {

    /**
     * Private so the module is never instantiated; Dagger only reads its annotations and abstract
     * binding.
     */
    private AbstractAllActivityModule_ContributesAuctionGoodsDetailsRootActivityInject() {
    }

    @Binds
    @IntoMap
    @ActivityKey(AuctionGoodsDetailsRootActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AuctionGoodsDetailsRootActivitySubcomponent.Builder builder);

    @Subcomponent(modules = AuctionGoodsDetailsRootActivityModule.class)
    public interface AuctionGoodsDetailsRootActivitySubcomponent extends AndroidInjector<AuctionGoodsDetailsRootActivity> {

        /**
         * Calling create(activity) on this builder seeds the instance and builds the subcomponent,
         * which then injects the activity's members.
         */
        @Subcomponent.Builder

        abstract class Builder extends AndroidInjector.Builder<AuctionGoodsDetailsRootActivity> {
        }
    }
}
