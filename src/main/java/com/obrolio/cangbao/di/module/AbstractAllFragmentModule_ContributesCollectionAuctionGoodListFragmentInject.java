/*
 * Wires field injection for CollectionRootListFragment: the fragment class is bound in the
 * fragment injector map to a builder for a subcomponent that installs
 * CollectionAuctionGoodListFragmentModule.
 */
package com.obrolio.cangbao.di.module;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.ui.personal.personalList.CollectionRootListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AbstractAllFragmentModule_ContributesCollectionAuctionGoodListFragmentInject.CollectionRootListFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesCollectionAuctionGoodListFragmentInject {
    private AbstractAllFragmentModule_ContributesCollectionAuctionGoodListFragmentInject() {}

    /**
     * Binds exposes the subcomponent builder under the wider AndroidInjector.Factory type, so the
     * dispatching injector can look it up by the fragment's runtime class without knowing the
     * builder type.
     */
    @Binds
    @IntoMap
    @FragmentKey(CollectionRootListFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(CollectionRootListFragmentSubcomponent.Builder builder);

    @Subcomponent(modules = {CollectionAuctionGoodListFragmentModule.class})
    public interface CollectionRootListFragmentSubcomponent extends AndroidInjector<CollectionRootListFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CollectionRootListFragment> {}
    }
}
