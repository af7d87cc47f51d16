/*
 * Dagger Factory for ReturnGoodsPresenter. create wraps a DataManager provider, get() builds a
 * presenter from it, and newReturnGoodsPresenter builds one directly from a DataManager.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReturnGoodsPresenter_Factory implements Factory<ReturnGoodsPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ReturnGoodsPresenter_Factory(Provider<DataManager> dataManagerProvider) {  
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ReturnGoodsPresenter get() {  
    // The provider is queried on each call, so every get() yields a new presenter.
    return new ReturnGoodsPresenter(dataManagerProvider.get());
  }

  public static ReturnGoodsPresenter_Factory create(Provider<DataManager> dataManagerProvider) {  
    return new ReturnGoodsPresenter_Factory(dataManagerProvider);
  }

  /** Proxies {@link ReturnGoodsPresenter#ReturnGoodsPresenter(DataManager)}. */
  public static ReturnGoodsPresenter newReturnGoodsPresenter(DataManager dataManager) {  
    return new ReturnGoodsPresenter(dataManager);
  }
}
