/*
 * Supplies the injector for DoNotUserCouponsFragment: a map entry keyed by that class points to a
 * subcomponent builder, and the subcomponent resolves dependencies from
 * DoNotUserCouponsFragmentModule.
 */
package com.obrolio.cangbao.di.module;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.ui.coupons.view.DoNotUserCouponsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent here makes it a child of whichever component includes this module, so
 * its module may use that parent's bindings.
 */
@dagger.Module(subcomponents = AbstractAllFragmentModule_ContributesDoNotUserCouponsFragmentnjector.DoNotUserCouponsFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesDoNotUserCouponsFragmentnjector {
    private AbstractAllFragmentModule_ContributesDoNotUserCouponsFragmentnjector() {}

    @Binds
    @IntoMap
    @FragmentKey(DoNotUserCouponsFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(DoNotUserCouponsFragmentSubcomponent.Builder builder);

    @Subcomponent(modules = {DoNotUserCouponsFragmentModule.class})
    public interface DoNotUserCouponsFragmentSubcomponent extends AndroidInjector<DoNotUserCouponsFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DoNotUserCouponsFragment> {}
    }
}
