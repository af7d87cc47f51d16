/*
 * Registers MarginUserFragment for injection: the class keys a map entry whose factory builds a
 * subcomponent configured by MarginUserFragmentModule.
 */
package com.obrolio.cangbao.di.module;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.ui.personal.MarginUserFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AbstractAllFragmentModule_ContributesMarginUserFragmentnjector.MarginUserFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesMarginUserFragmentnjector {
    private AbstractAllFragmentModule_ContributesMarginUserFragmentnjector() {}

    /**
     * Binds needs exactly one parameter whose type can be assigned to the return type; the
     * subcomponent Builder qualifies because AndroidInjector.Builder is an
     * AndroidInjector.Factory.
     */
    @Binds
    @IntoMap
    @FragmentKey(MarginUserFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(MarginUserFragmentSubcomponent.Builder builder);

    /**
     * Every MarginUserFragment is injected through a subcomponent of this type, so a binding
     * MarginUserFragmentModule lacks must come from the parent.
     */
    @Subcomponent(modules = {MarginUserFragmentModule.class})
    public interface MarginUserFragmentSubcomponent extends AndroidInjector<MarginUserFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MarginUserFragment> {}
    }
}
