/*
 * Dagger Factory for SearchClubPresenter. create wraps a DataManager provider, get() builds a
 * presenter from it, and newSearchClubPresenter builds one directly from a DataManager.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchClubPresenter_Factory implements Factory<SearchClubPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public SearchClubPresenter_Factory(Provider<DataManager> dataManagerProvider) {  
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SearchClubPresenter get() {  
    // The provider is queried on each call, so every get() yields a separate presenter.
    return new SearchClubPresenter(dataManagerProvider.get());
  }

  public static SearchClubPresenter_Factory create(Provider<DataManager> dataManagerProvider) {  
    return new SearchClubPresenter_Factory(dataManagerProvider);
  }

  /** Proxies {@link SearchClubPresenter#SearchClubPresenter(DataManager)}. */
  public static SearchClubPresenter newSearchClubPresenter(DataManager dataManager) {  
    return new SearchClubPresenter(dataManager);
  }
}
