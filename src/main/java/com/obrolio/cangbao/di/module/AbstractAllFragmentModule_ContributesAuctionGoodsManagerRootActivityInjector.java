/*
 * Registers an injector factory for AuctionGoodsManagerRootFragment: when a parent component
 * installs this module, the fragment's class maps to a subcomponent builder, and that subcomponent
 * injects the fragment using AuctionGoodsManagerRootActivityModule.
 */
package com.obrolio.cangbao.di.module;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.ui.personal.AuctionGoodsManagerRootFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AbstractAllFragmentModule_ContributesAuctionGoodsManagerRootActivityInjector.AuctionGoodsManagerRootFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesAuctionGoodsManagerRootActivityInjector {
    private AbstractAllFragmentModule_ContributesAuctionGoodsManagerRootActivityInjector() {}

    /**
     * The fragment class is the map key, so Dagger rejects a second binding for the same key in
     * one component as a duplicate.
     */
    @Binds
    @IntoMap
    @FragmentKey(AuctionGoodsManagerRootFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(AuctionGoodsManagerRootFragmentSubcomponent.Builder builder);

    @Subcomponent(modules = {AuctionGoodsManagerRootActivityModule.class})
    public interface AuctionGoodsManagerRootFragmentSubcomponent extends AndroidInjector<AuctionGoodsManagerRootFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AuctionGoodsManagerRootFragment> {}
    }
}
