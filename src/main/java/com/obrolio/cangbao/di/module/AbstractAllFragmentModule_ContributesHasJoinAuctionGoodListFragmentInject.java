/*
 * Registers HasJoinAuctionGoodListFragment with the fragment injector map, pointing its class at a
 * subcomponent builder; the subcomponent uses HasJoinAuctionGoodListFragmentModule to fill the
 * fragment's injected members.
 */
package com.obrolio.cangbao.di.module;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.ui.personal.personalList.HasJoinAuctionGoodListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AbstractAllFragmentModule_ContributesHasJoinAuctionGoodListFragmentInject.HasJoinAuctionGoodListFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesHasJoinAuctionGoodListFragmentInject {
    private AbstractAllFragmentModule_ContributesHasJoinAuctionGoodListFragmentInject() {}

    @Binds
    @IntoMap
    @FragmentKey(HasJoinAuctionGoodListFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(HasJoinAuctionGoodListFragmentSubcomponent.Builder builder);

    @Subcomponent(modules = {HasJoinAuctionGoodListFragmentModule.class})
    public interface HasJoinAuctionGoodListFragmentSubcomponent extends AndroidInjector<HasJoinAuctionGoodListFragment> {
        // Declared abstract so Dagger can implement it; AndroidInjector.Builder's create() calls
        // seedInstance with the fragment and then build(), giving a fresh subcomponent for each
        // injection.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HasJoinAuctionGoodListFragment> {}
    }
}
