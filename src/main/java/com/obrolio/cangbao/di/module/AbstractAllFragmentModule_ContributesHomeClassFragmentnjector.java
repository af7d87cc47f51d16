/*
 * Binds an injector factory for HomeClassFragment, keyed by its class, to the builder of a
 * subcomponent that installs HomeClassFragmentModule and injects the fragment.
 */
package com.obrolio.cangbao.di.module;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.ui.find.HomeClassFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AbstractAllFragmentModule_ContributesHomeClassFragmentnjector.HomeClassFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesHomeClassFragmentnjector {
    /**
     * The private constructor keeps this holder of abstract bindings from being instantiated.
     */
    private AbstractAllFragmentModule_ContributesHomeClassFragmentnjector() {}

    @Binds
    @IntoMap
    @FragmentKey(HomeClassFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(HomeClassFragmentSubcomponent.Builder builder);

    /**
     * AndroidInjector supplies inject(HomeClassFragment), which this subcomponent implements for
     * the fragment's annotated members.
     */
    @Subcomponent(modules = {HomeClassFragmentModule.class})
    public interface HomeClassFragmentSubcomponent extends AndroidInjector<HomeClassFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HomeClassFragment> {}
    }
}
