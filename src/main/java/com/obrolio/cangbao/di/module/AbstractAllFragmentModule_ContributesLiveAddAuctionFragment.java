/*
 * Provides the injector for LiveAddAuctionFragment: its class keys a fragment-map entry whose
 * builder creates a subcomponent backed by ActionFragmentModule.
 */
package com.obrolio.cangbao.di.module;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.ui.qiniu.fragment.LiveAddAuctionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AbstractAllFragmentModule_ContributesLiveAddAuctionFragment.LiveAddAuctionFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesLiveAddAuctionFragment {
    private AbstractAllFragmentModule_ContributesLiveAddAuctionFragment() {}

    @Binds
    @IntoMap
    @FragmentKey(LiveAddAuctionFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(LiveAddAuctionFragmentSubcomponent.Builder builder);

    /**
     * ActionFragmentModule is also installed by the LiveAddPriceFragment and LiveSellFragment
     * subcomponents; each subcomponent instance resolves those bindings on its own, so the
     * instances they create are not shared between the fragments.
     */
    @Subcomponent(modules = {ActionFragmentModule.class})
    public interface LiveAddAuctionFragmentSubcomponent extends AndroidInjector<LiveAddAuctionFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LiveAddAuctionFragment> {}
    }
}
