/*
 * Injects a SearchPresenter into a SearchResultFragment, using the base fragment's injector to set
 * its mPresenter field. A new presenter is taken from the provider on each injection.
 */
package com.obrolio.cangbao.ui.search;

import com.obrolio.cangbao.base.fragment.BaseAbstractMVPCompatFragment_MembersInjector;
import com.obrolio.cangbao.presenter.SearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchResultFragment_MembersInjector implements MembersInjector<SearchResultFragment> {
  // The source of presenters; get is called once per injectMembers call.
  private final Provider<SearchPresenter> mPresenterProvider;

  public SearchResultFragment_MembersInjector(Provider<SearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchResultFragment> create(
      Provider<SearchPresenter> mPresenterProvider) {
    return new SearchResultFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchResultFragment instance) {
    // Sets the presenter through the base class's injector, because mPresenter belongs to
    // BaseAbstractMVPCompatFragment.
    BaseAbstractMVPCompatFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }


}
