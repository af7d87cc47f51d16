/*
 * Adds MessageRootFragment to the fragment injector map, so injecting it creates a subcomponent
 * that uses MessageRootFragmentModule alongside the parent component's bindings.
 */
package com.obrolio.cangbao.di.module;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.ui.MessageRootFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * The parent is whichever component includes this module.
 */
@dagger.Module(subcomponents = AbstractAllFragmentModule_ContributesMessageRootFragmentInject.MessageRootFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesMessageRootFragmentInject {
    private AbstractAllFragmentModule_ContributesMessageRootFragmentInject() {}

    @Binds
    @IntoMap
    @FragmentKey(MessageRootFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(MessageRootFragmentSubcomponent.Builder builder);

    @Subcomponent(modules = {MessageRootFragmentModule.class})
    public interface MessageRootFragmentSubcomponent extends AndroidInjector<MessageRootFragment> {
        // Calling create() on this builder seeds the fragment and then builds, returning the
        // subcomponent that performs inject(MessageRootFragment).
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MessageRootFragment> {}
    }
}
