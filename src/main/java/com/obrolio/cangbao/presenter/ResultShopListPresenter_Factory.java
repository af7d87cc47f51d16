/*
 * Dagger Factory for ResultShopListPresenter. create wraps a DataManager provider, get() builds a
 * presenter from it, and newResultShopListPresenter builds one directly from a DataManager.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResultShopListPresenter_Factory implements Factory<ResultShopListPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ResultShopListPresenter_Factory(Provider<DataManager> dataManagerProvider) {  
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ResultShopListPresenter get() {  
    // A fresh DataManager lookup and a new presenter are made on every get() call.
    return new ResultShopListPresenter(dataManagerProvider.get());
  }

  public static ResultShopListPresenter_Factory create(Provider<DataManager> dataManagerProvider) {  
    return new ResultShopListPresenter_Factory(dataManagerProvider);
  }

  /** Proxies {@link ResultShopListPresenter#ResultShopListPresenter(DataManager)}. */
  public static ResultShopListPresenter newResultShopListPresenter(DataManager dataManager) {  
    return new ResultShopListPresenter(dataManager);
  }
}
