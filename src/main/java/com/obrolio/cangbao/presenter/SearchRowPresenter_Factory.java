/*
 * Dagger factory for SearchRowPresenter. get() builds a new presenter from the provider's current
 * DataManager on every call, while the static create and newSearchRowPresenter methods give
 * provider-based and direct construction.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchRowPresenter_Factory implements Factory<SearchRowPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public SearchRowPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SearchRowPresenter get() {
    return new SearchRowPresenter(dataManagerProvider.get());
  }

  public static SearchRowPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new SearchRowPresenter_Factory(dataManagerProvider);
  }

  public static SearchRowPresenter newSearchRowPresenter(DataManager dataManager) {
    return new SearchRowPresenter(dataManager);
  }
}
