/*
 * Wires AuctionRecommendActivity into Dagger's Android injection. The activity's inject step finds
 * a factory under its class and builds a subcomponent backed by AuctionRecommendModule.
 */
package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.auction.AuctionRecommendActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AbstractAllActivityModule_ContributesAuctionRecommendActivityInjector.AuctionRecommendActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesAuctionRecommendActivityInjector {

    /**
     * The module is not instantiable, and every binding in it is abstract.
     */
    private AbstractAllActivityModule_ContributesAuctionRecommendActivityInjector() {
    }

    /**
     * The Builder passed here is the subcomponent's own builder. Dagger supplies it, and it serves
     * as the factory stored under the AuctionRecommendActivity key.
     */
    @Binds
    @IntoMap
    @ActivityKey(AuctionRecommendActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AbstractAllActivityModule_ContributesAuctionRecommendActivityInjector.AuctionRecommendActivitySubcomponent.Builder builder);

    @Subcomponent(modules = AuctionRecommendModule.class)
    public interface AuctionRecommendActivitySubcomponent extends AndroidInjector<AuctionRecommendActivity> {

        @Subcomponent.Builder

        abstract class Builder extends AndroidInjector.Builder<AuctionRecommendActivity> {
        }
    }
}
