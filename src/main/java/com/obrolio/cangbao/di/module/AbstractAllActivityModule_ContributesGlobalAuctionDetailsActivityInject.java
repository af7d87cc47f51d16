/*
 * Lets Dagger Android inject GlobalAuctionDetailsActivity. When such an activity asks to be
 * injected, the dispatching injector looks up its class in the map entry added here, gets a fresh
 * subcomponent builder, seeds it with the activity and builds an injector.
 */
package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.global.GlobalAuctionDetailsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {AbstractAllActivityModule_ContributesGlobalAuctionDetailsActivityInject.GlobalAuctionDetailsActivitySubcomponent.class})
public abstract class AbstractAllActivityModule_ContributesGlobalAuctionDetailsActivityInject {
    private AbstractAllActivityModule_ContributesGlobalAuctionDetailsActivityInject() {
    }

    @Subcomponent(modules = GlobalAuctionDetailsActivityModule.class)
    public interface GlobalAuctionDetailsActivitySubcomponent extends AndroidInjector<GlobalAuctionDetailsActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GlobalAuctionDetailsActivity> {
        }
    }

    // The key must be unique in the activity map; a second binding for
    // GlobalAuctionDetailsActivity.class in the same component would make Dagger reject the graph.
    @Binds
    @IntoMap
    @ActivityKey(GlobalAuctionDetailsActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(GlobalAuctionDetailsActivitySubcomponent.Builder builder);
}
