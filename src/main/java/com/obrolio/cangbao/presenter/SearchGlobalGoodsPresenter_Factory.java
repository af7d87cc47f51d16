/*
 * Dagger factory for SearchGlobalGoodsPresenter. get() builds a new presenter on every call and
 * asks the DataManager provider for an instance each time. create wraps a provider, and
 * newSearchGlobalGoodsPresenter builds a presenter from a DataManager already in hand, without any
 * provider.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchGlobalGoodsPresenter_Factory implements Factory<SearchGlobalGoodsPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public SearchGlobalGoodsPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SearchGlobalGoodsPresenter get() {
    return new SearchGlobalGoodsPresenter(dataManagerProvider.get());
  }

  public static SearchGlobalGoodsPresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new SearchGlobalGoodsPresenter_Factory(dataManagerProvider);
  }

  public static SearchGlobalGoodsPresenter newSearchGlobalGoodsPresenter(DataManager dataManager) {
    return new SearchGlobalGoodsPresenter(dataManager);
  }
}
