/*
 * Dagger factory for SearchHistoryPresenter. get() constructs a new presenter on each call, using
 * whatever DataManager the provider returns at that moment. The static create and
 * newSearchHistoryPresenter methods build the factory, or a presenter directly, without a
 * component.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchHistoryPresenter_Factory implements Factory<SearchHistoryPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public SearchHistoryPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SearchHistoryPresenter get() {
    return new SearchHistoryPresenter(dataManagerProvider.get());
  }

  public static SearchHistoryPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new SearchHistoryPresenter_Factory(dataManagerProvider);
  }

  public static SearchHistoryPresenter newSearchHistoryPresenter(DataManager dataManager) {
    return new SearchHistoryPresenter(dataManager);
  }
}
