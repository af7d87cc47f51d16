/*
 * Registers SearchResultFragment for injection: its class keys a map entry whose builder creates a
 * subcomponent configured by SearchResultActivityModule.
 */
package com.obrolio.cangbao.di.module;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.ui.search.SearchResultFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AbstractAllFragmentModule_ContributesSearchActivitynjector.SearchResultFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesSearchActivitynjector {
    private AbstractAllFragmentModule_ContributesSearchActivitynjector() {}

    /**
     * The key is matched against the fragment's runtime class, so a subclass of
     * SearchResultFragment has no entry here.
     */
    @Binds
    @IntoMap
    @FragmentKey(SearchResultFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(SearchResultFragmentSubcomponent.Builder builder);

    /**
     * This subcomponent injects a fragment, so everything SearchResultFragment needs must come
     * from SearchResultActivityModule or an ancestor component.
     */
    @Subcomponent(modules = {SearchResultActivityModule.class})
    public interface SearchResultFragmentSubcomponent extends AndroidInjector<SearchResultFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SearchResultFragment> {}
    }
}
