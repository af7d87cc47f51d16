/*
 * Lets the injector map supply LiveAddPriceFragment: the entry keyed by that class returns this
 * subcomponent's builder, and the subcomponent draws on ActionFragmentModule.
 */
package com.obrolio.cangbao.di.module;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.ui.qiniu.fragment.LiveAddPriceFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AbstractAllFragmentModule_ContributesLiveAddPriceFragment.LiveAddPriceFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesLiveAddPriceFragment {
    private AbstractAllFragmentModule_ContributesLiveAddPriceFragment() {}

    /**
     * Dagger supplies the builder parameter because the subcomponent is declared on this module;
     * Binds just re-exposes it under the factory interface, so no method body is needed.
     */
    @Binds
    @IntoMap
    @FragmentKey(LiveAddPriceFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(LiveAddPriceFragmentSubcomponent.Builder builder);

    @Subcomponent(modules = {ActionFragmentModule.class})
    public interface LiveAddPriceFragmentSubcomponent extends AndroidInjector<LiveAddPriceFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LiveAddPriceFragment> {}
    }
}
