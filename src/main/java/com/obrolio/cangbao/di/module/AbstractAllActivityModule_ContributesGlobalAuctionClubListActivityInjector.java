/*
 * Registers a member injector for GlobalAuctionClubListActivity with Dagger Android. The module
 * declares a child subcomponent, and its builder goes into the activity-keyed factory map of
 * whatever component installs this module.
 */
package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.global.GlobalAuctionClubListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {AbstractAllActivityModule_ContributesGlobalAuctionClubListActivityInjector.GlobalAuctionClubListActivitySubcomponent.class})
public abstract class AbstractAllActivityModule_ContributesGlobalAuctionClubListActivityInjector {
    private AbstractAllActivityModule_ContributesGlobalAuctionClubListActivityInjector() {
    }

    // Objects for this activity's fields come from GlobalAuctionClubListFragmentModule plus any
    // binding visible in the parent component, so nothing else needs listing here.
    @Subcomponent(modules = GlobalAuctionClubListFragmentModule.class)
    public interface GlobalAuctionClubListActivitySubcomponent extends AndroidInjector<GlobalAuctionClubListActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GlobalAuctionClubListActivity> {

        }
    }

    @Binds
    @IntoMap
    @ActivityKey(GlobalAuctionClubListActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(GlobalAuctionClubListActivitySubcomponent.Builder builder);
}
