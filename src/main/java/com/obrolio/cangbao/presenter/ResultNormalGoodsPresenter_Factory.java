/*
 * Dagger Factory for ResultNormalGoodsPresenter. create wraps a DataManager provider, get() builds
 * a presenter from it, and newResultNormalGoodsPresenter builds one straight from a DataManager.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResultNormalGoodsPresenter_Factory implements Factory<ResultNormalGoodsPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ResultNormalGoodsPresenter_Factory(Provider<DataManager> dataManagerProvider) {  
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ResultNormalGoodsPresenter get() {  
    // The provider is queried on every call, so repeated get() calls give separate presenter
    // instances.
    return new ResultNormalGoodsPresenter(dataManagerProvider.get());
  }

  public static ResultNormalGoodsPresenter_Factory create(Provider<DataManager> dataManagerProvider) {  
    return new ResultNormalGoodsPresenter_Factory(dataManagerProvider);
  }

  /** Proxies {@link ResultNormalGoodsPresenter#ResultNormalGoodsPresenter(DataManager)}. */
  public static ResultNormalGoodsPresenter newResultNormalGoodsPresenter(DataManager dataManager) {  
    return new ResultNormalGoodsPresenter(dataManager);
  }
}
