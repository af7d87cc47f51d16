/*
 * Registers an injector for MainFindRootFragment: its class keys a factory entry, and the factory
 * is the builder of a subcomponent that installs MainFindRootFragmentModule.
 */
package com.obrolio.cangbao.di.module;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.ui.find.MainFindRootFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AbstractAllFragmentModule_ContributesMainFindRootFragmentInject.MainFindRootFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesMainFindRootFragmentInject {
    /**
     * The class is never instantiated and exists only to carry the binding declarations.
     */
    private AbstractAllFragmentModule_ContributesMainFindRootFragmentInject() {}

    @Binds
    @IntoMap
    @FragmentKey(MainFindRootFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(MainFindRootFragmentSubcomponent.Builder builder);

    /**
     * Extending AndroidInjector ties the subcomponent to one fragment type, so its inject method
     * accepts only MainFindRootFragment instances.
     */
    @Subcomponent(modules = {MainFindRootFragmentModule.class})
    public interface MainFindRootFragmentSubcomponent extends AndroidInjector<MainFindRootFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MainFindRootFragment> {}
    }
}
