/*
 * Dagger injector for SearchHistoryFragment: each injectMembers call takes one presenter from the
 * provider and hands it to the base fragment's injector helper, which sets the mPresenter field.
 */
package com.obrolio.cangbao.ui.search;

import com.obrolio.cangbao.base.fragment.BaseAbstractMVPCompatFragment_MembersInjector;
import com.obrolio.cangbao.presenter.SearchHistoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchHistoryFragment_MembersInjector
    implements MembersInjector<SearchHistoryFragment> {
  private final Provider<SearchHistoryPresenter> mPresenterProvider;

  public SearchHistoryFragment_MembersInjector(
      Provider<SearchHistoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchHistoryFragment> create(
      Provider<SearchHistoryPresenter> mPresenterProvider) {
    return new SearchHistoryFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchHistoryFragment instance) {
    // Whether each call gets a new or a shared presenter depends on how the provider's binding is
    // scoped.
    BaseAbstractMVPCompatFragment_MembersInjector.injectMPresenter(
        instance, mPresenterProvider.get());
  }
}
