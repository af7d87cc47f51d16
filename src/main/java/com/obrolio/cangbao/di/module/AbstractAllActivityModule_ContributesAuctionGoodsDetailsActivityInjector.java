/*
 * Connects AuctionGoodsDetailsActivity to Dagger's Android injection. The activity class is the
 * map key and the subcomponent Builder is the value. The dispatching injector uses that builder to
 * build a child subcomponent with AuctionGoodeDetailsActivityModule and inject the activity.
 */
package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.auction.AuctionGoodsDetailsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AbstractAllActivityModule_ContributesAuctionGoodsDetailsActivityInjector.AuctionGoodsDetailsActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesAuctionGoodsDetailsActivityInjector {

    private AbstractAllActivityModule_ContributesAuctionGoodsDetailsActivityInjector() {
    }

    /**
     * If the key class changed, lookups for AuctionGoodsDetailsActivity would find no factory and
     * its injection would fail at runtime.
     */
    @Binds
    @IntoMap
    @ActivityKey(AuctionGoodsDetailsActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AbstractAllActivityModule_ContributesAuctionGoodsDetailsActivityInjector.AuctionGoodsDetailsActivitySubcomponent.Builder builder);

    @Subcomponent(modules = AuctionGoodeDetailsActivityModule.class)
    public interface AuctionGoodsDetailsActivitySubcomponent extends AndroidInjector<AuctionGoodsDetailsActivity> {

        @Subcomponent.Builder

        abstract class Builder extends AndroidInjector.Builder<AuctionGoodsDetailsActivity> {
        }
    }
}
