/*
 * Tells dagger.android how to inject SearchHistoryFragment. The module lists a nested subcomponent
 * that installs SearchHistoryFragmentModule, and binds that subcomponent's Builder into the map of
 * injector factories under SearchHistoryFragment.class. When the fragment asks to be injected, its
 * class is looked up in that map.
 */
package com.obrolio.cangbao.di.module;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.ui.search.SearchHistoryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllFragmentModule_ContributesSearchHistoryFragmentInject.SearchHistoryFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesSearchHistoryFragmentInject {
  /**
   * Abstract with a private constructor, so the class can't be instantiated; Dagger only reads its
   * annotations.
   */
  private AbstractAllFragmentModule_ContributesSearchHistoryFragmentInject() {}

  @Binds
  @IntoMap
  @FragmentKey(SearchHistoryFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SearchHistoryFragmentSubcomponent.Builder builder);

  @Subcomponent(
      modules = {
        SearchHistoryFragmentModule.class
      }
  )
  public interface SearchHistoryFragmentSubcomponent extends AndroidInjector<SearchHistoryFragment> {
    // Each create(fragment) call seeds that fragment and builds a new subcomponent for it.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SearchHistoryFragment> {}
  }
}
