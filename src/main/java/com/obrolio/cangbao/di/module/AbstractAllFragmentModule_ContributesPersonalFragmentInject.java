/*
 * Enables injection of PersonalFragment: its class keys a factory in the fragment injector map,
 * and the factory builds a subcomponent that installs PersonalFragmentModule.
 */
package com.obrolio.cangbao.di.module;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.ui.personal.PersonalFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AbstractAllFragmentModule_ContributesPersonalFragmentInject.PersonalFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesPersonalFragmentInject {
    private AbstractAllFragmentModule_ContributesPersonalFragmentInject() {}

    @Binds
    @IntoMap
    @FragmentKey(PersonalFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(PersonalFragmentSubcomponent.Builder builder);

    @Subcomponent(modules = {PersonalFragmentModule.class})
    public interface PersonalFragmentSubcomponent extends AndroidInjector<PersonalFragment> {
        // Dagger implements this abstract builder; the fragment given to create() is bound as an
        // instance before the subcomponent is built.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PersonalFragment> {}
    }
}
