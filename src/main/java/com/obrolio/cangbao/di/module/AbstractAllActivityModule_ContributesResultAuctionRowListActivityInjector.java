package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.search.ResultAuctionRowListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects ResultAuctionRowListActivity, with ResultAuctionRowListActivityModule supplying its bindings on top of the
 * parent graph.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesResultAuctionRowListActivityInjector.ResultAuctionRowListActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesResultAuctionRowListActivityInjector {
    /**
     * Never instantiated; Dagger reads only the abstract binding below.
     */
    private AbstractAllActivityModule_ContributesResultAuctionRowListActivityInjector() {
    }

    /**
     * A new subcomponent is built for each injection. ResultAuctionRowListActivityModule bindings
     * stay local to it, and parent bindings remain reachable.
     */
    @Subcomponent(modules = ResultAuctionRowListActivityModule.class)
    public interface ResultAuctionRowListActivitySubcomponent extends AndroidInjector<ResultAuctionRowListActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ResultAuctionRowListActivity> {
        }
    }

    /**
     * Adds ResultAuctionRowListActivity to the injector map, keyed by its class.
     */
    @Binds
    @IntoMap
    @ActivityKey(ResultAuctionRowListActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(ResultAuctionRowListActivitySubcomponent.Builder builder);
}
