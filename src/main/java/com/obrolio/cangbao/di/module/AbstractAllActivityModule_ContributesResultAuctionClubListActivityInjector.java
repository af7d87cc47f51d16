package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.search.ResultAuctionClubListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects ResultAuctionClubListActivity, with ResultResultAuctionClubListActivityModule supplying its bindings on top of the
 * parent graph.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesResultAuctionClubListActivityInjector.ResultAuctionClubListActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesResultAuctionClubListActivityInjector {
    /**
     * Never instantiated; Dagger reads only the abstract binding below, so no instance is needed.
     */
    private AbstractAllActivityModule_ContributesResultAuctionClubListActivityInjector() {
    }

    /**
     * A new subcomponent is built for each injection. Bindings from
     * ResultResultAuctionClubListActivityModule are visible only inside it.
     */
    @Subcomponent(modules = ResultResultAuctionClubListActivityModule.class)
    public interface ResultAuctionClubListActivitySubcomponent extends AndroidInjector<ResultAuctionClubListActivity> {
        /**
         * Bound below as the injector factory. create() seeds the activity instance, then builds
         * the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ResultAuctionClubListActivity> {
        }
    }

    /**
     * Adds ResultAuctionClubListActivity to the injector map, keyed by its class.
     */
    @Binds
    @IntoMap
    @ActivityKey(ResultAuctionClubListActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(ResultAuctionClubListActivitySubcomponent.Builder builder);
}
