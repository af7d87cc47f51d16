/*
 * Registers BuyerOrderListFragment for injection by mapping its class to the builder of a
 * subcomponent built on BuyerOrderListFragmentModule.
 */
package com.obrolio.cangbao.di.module;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.ui.order.BuyerOrderListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AbstractAllFragmentModule_ContributesOrderListFragmentInject.BuyerOrderListFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesOrderListFragmentInject {
    private AbstractAllFragmentModule_ContributesOrderListFragmentInject() {}

    /**
     * The builder's seedInstance takes a BuyerOrderListFragment, which matches this key, so the
     * factory found by the lookup can accept the fragment being injected.
     */
    @Binds
    @IntoMap
    @FragmentKey(BuyerOrderListFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(BuyerOrderListFragmentSubcomponent.Builder builder);

    /**
     * Bindings available here come from BuyerOrderListFragmentModule and the enclosing component.
     */
    @Subcomponent(modules = {BuyerOrderListFragmentModule.class})
    public interface BuyerOrderListFragmentSubcomponent extends AndroidInjector<BuyerOrderListFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<BuyerOrderListFragment> {}
    }
}
