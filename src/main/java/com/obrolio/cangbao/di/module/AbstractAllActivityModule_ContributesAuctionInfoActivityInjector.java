/*
 * Registers ReleaseAuctionGoodsActivity, keyed by class, in Dagger's activity injector map. The
 * bound builder produces a subcomponent whose graph includes AuctionInfoActivityModule and injects
 * the activity's fields.
 */
package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.release.ReleaseAuctionGoodsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AbstractAllActivityModule_ContributesAuctionInfoActivityInjector.ReleaseAuctionGoodsActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesAuctionInfoActivityInjector {

    private AbstractAllActivityModule_ContributesAuctionInfoActivityInjector() {
    }

    /**
     * Contributes exactly one entry to the activity-factory map.
     */
    @Binds
    @IntoMap
    @ActivityKey(ReleaseAuctionGoodsActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AbstractAllActivityModule_ContributesAuctionInfoActivityInjector.ReleaseAuctionGoodsActivitySubcomponent.Builder builder);

    /**
     * Extending AndroidInjector ties this subcomponent to one target type, so its inject method
     * accepts only ReleaseAuctionGoodsActivity.
     */
    @Subcomponent(modules = AuctionInfoActivityModule.class)
    public interface ReleaseAuctionGoodsActivitySubcomponent extends AndroidInjector<ReleaseAuctionGoodsActivity> {

        @Subcomponent.Builder

        abstract class Builder extends AndroidInjector.Builder<ReleaseAuctionGoodsActivity> {
        }
    }
}
