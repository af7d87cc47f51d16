/*
 * Registers RealTimeMarginFragment with the fragment injector map; the class-keyed entry supplies
 * a builder for a subcomponent whose bindings come from RealTimeMarginFragmentModule.
 */
package com.obrolio.cangbao.di.module;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.ui.personal.RealTimeMarginFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Declaring the subcomponent on the module lets the enclosing component supply its builder, which
 * the Binds method below takes as input.
 */
@dagger.Module(subcomponents = AbstractAllFragmentModule_ContributesRealTimeMarginFragmentnjector.RealTimeMarginFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesRealTimeMarginFragmentnjector {
    private AbstractAllFragmentModule_ContributesRealTimeMarginFragmentnjector() {}

    @Binds
    @IntoMap
    @FragmentKey(RealTimeMarginFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(RealTimeMarginFragmentSubcomponent.Builder builder);

    @Subcomponent(modules = {RealTimeMarginFragmentModule.class})
    public interface RealTimeMarginFragmentSubcomponent extends AndroidInjector<RealTimeMarginFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RealTimeMarginFragment> {}
    }
}
