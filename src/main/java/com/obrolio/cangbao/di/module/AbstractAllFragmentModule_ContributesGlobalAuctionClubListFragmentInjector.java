/*
 * Makes GlobalAuctionClubListFragment injectable through the fragment injector map; each injection
 * builds a subcomponent from GlobalAuctionClubListFragmentModule, seeded with the fragment
 * instance.
 */
package com.obrolio.cangbao.di.module;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.ui.global.GlobalAuctionClubListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AbstractAllFragmentModule_ContributesGlobalAuctionClubListFragmentInjector.GlobalAuctionClubListFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesGlobalAuctionClubListFragmentInjector {
    private AbstractAllFragmentModule_ContributesGlobalAuctionClubListFragmentInjector() {}

    @Binds
    @IntoMap
    @FragmentKey(GlobalAuctionClubListFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(GlobalAuctionClubListFragmentSubcomponent.Builder builder);

    /**
     * The module list decides which bindings the fragment can receive; if neither these modules
     * nor the parent provide the type of an injected field, the graph fails to compile.
     */
    @Subcomponent(modules = {GlobalAuctionClubListFragmentModule.class})
    public interface GlobalAuctionClubListFragmentSubcomponent extends AndroidInjector<GlobalAuctionClubListFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GlobalAuctionClubListFragment> {}
    }
}
