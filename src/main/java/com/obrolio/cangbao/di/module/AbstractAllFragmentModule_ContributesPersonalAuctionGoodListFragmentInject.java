/*
 * Puts PersonalAuctionGoodListFragment into the fragment injector map; the entry's factory builds
 * a subcomponent from PersonalAuctionGoodListFragmentModule and injects the fragment's members.
 */
package com.obrolio.cangbao.di.module;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.ui.personal.PersonalAuctionGoodListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AbstractAllFragmentModule_ContributesPersonalAuctionGoodListFragmentInject.PersonalAuctionGoodListFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesPersonalAuctionGoodListFragmentInject {
    /**
     * Only the annotations and abstract methods matter; the private constructor stops
     * instantiation.
     */
    private AbstractAllFragmentModule_ContributesPersonalAuctionGoodListFragmentInject() {}

    /**
     * IntoMap adds one entry to a map shared with the other fragment modules in the same
     * component, rather than providing a standalone binding.
     */
    @Binds
    @IntoMap
    @FragmentKey(PersonalAuctionGoodListFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(PersonalAuctionGoodListFragmentSubcomponent.Builder builder);

    @Subcomponent(modules = {PersonalAuctionGoodListFragmentModule.class})
    public interface PersonalAuctionGoodListFragmentSubcomponent extends AndroidInjector<PersonalAuctionGoodListFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PersonalAuctionGoodListFragment> {}
    }
}
