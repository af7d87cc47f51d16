/*
 * Maps LiveSellFragment to a subcomponent builder so the fragment can be injected, with bindings
 * from ActionFragmentModule.
 */
package com.obrolio.cangbao.di.module;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.ui.qiniu.fragment.LiveSellFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AbstractAllFragmentModule_ContributesLiveSellFragment.LiveSellFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesLiveSellFragment {
    private AbstractAllFragmentModule_ContributesLiveSellFragment() {}

    /**
     * Because the entry is keyed by LiveSellFragment.class, it is found only when an instance of
     * exactly that class asks to be injected.
     */
    @Binds
    @IntoMap
    @FragmentKey(LiveSellFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(LiveSellFragmentSubcomponent.Builder builder);

    /**
     * A single module may be given without braces; this is the same as the one-element arrays used
     * by the other fragment subcomponents.
     */
    @Subcomponent(modules = ActionFragmentModule.class)
    public interface LiveSellFragmentSubcomponent extends AndroidInjector<LiveSellFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LiveSellFragment> {}
    }
}
