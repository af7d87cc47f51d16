/*
 * Lets a parent component inject BuyerOrderReturnRootFragment by mapping its class to a builder
 * for its own subcomponent, whose bindings come from BuyerOrderReturnRootFragmentModule.
 */
package com.obrolio.cangbao.di.module;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.ui.order.BuyerOrderReturnRootFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AbstractAllFragmentModule_ContributesBuyerOrderReturnRootFragmentInject.BuyerOrderReturnRootFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesBuyerOrderReturnRootFragmentInject {
    private AbstractAllFragmentModule_ContributesBuyerOrderReturnRootFragmentInject() {}

    @Binds
    @IntoMap
    @FragmentKey(BuyerOrderReturnRootFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(BuyerOrderReturnRootFragmentSubcomponent.Builder builder);

    @Subcomponent(modules = {BuyerOrderReturnRootFragmentModule.class})
    public interface BuyerOrderReturnRootFragmentSubcomponent extends AndroidInjector<BuyerOrderReturnRootFragment> {
        // The inherited seedInstance step puts the fragment being injected into the subcomponent's
        // graph before build(), so the module's providers can depend on it.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<BuyerOrderReturnRootFragment> {}
    }
}
