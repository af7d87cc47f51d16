/*
 * Connects MainGlobalAucRootFragment to the fragment injector map; its entry yields a builder for
 * a subcomponent that injects the fragment from MainGlobalAucRootFragmentModule plus parent
 * bindings.
 */
package com.obrolio.cangbao.di.module;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.ui.global.MainGlobalAucRootFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AbstractAllFragmentModule_ContributesMainGlobalAucRootFragmentInject.MainGlobalAucRootFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesMainGlobalAucRootFragmentInject {
    private AbstractAllFragmentModule_ContributesMainGlobalAucRootFragmentInject() {}

    /**
     * Without this entry, injecting the fragment finds no factory for its class and fails at
     * runtime.
     */
    @Binds
    @IntoMap
    @FragmentKey(MainGlobalAucRootFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(MainGlobalAucRootFragmentSubcomponent.Builder builder);

    @Subcomponent(modules = {MainGlobalAucRootFragmentModule.class})
    public interface MainGlobalAucRootFragmentSubcomponent extends AndroidInjector<MainGlobalAucRootFragment> {
        // The builder is seeded with the fragment before build(), which makes the
        // MainGlobalAucRootFragment instance itself injectable inside this subcomponent.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MainGlobalAucRootFragment> {}
    }
}
