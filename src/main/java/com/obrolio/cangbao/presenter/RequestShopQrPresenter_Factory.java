/*
 * Dagger Factory for RequestShopQrPresenter. create wraps a DataManager provider, get() builds a
 * presenter from it, and newRequestShopQrPresenter builds one directly from a DataManager.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestShopQrPresenter_Factory implements Factory<RequestShopQrPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public RequestShopQrPresenter_Factory(Provider<DataManager> dataManagerProvider) {  
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RequestShopQrPresenter get() {  
    // The provider is asked for a DataManager on every call, so each get() produces a new
    // presenter.
    return new RequestShopQrPresenter(dataManagerProvider.get());
  }

  public static RequestShopQrPresenter_Factory create(Provider<DataManager> dataManagerProvider) {  
    return new RequestShopQrPresenter_Factory(dataManagerProvider);
  }

  /** Proxies {@link RequestShopQrPresenter#RequestShopQrPresenter(DataManager)}. */
  public static RequestShopQrPresenter newRequestShopQrPresenter(DataManager dataManager) {  
    return new RequestShopQrPresenter(dataManager);
  }
}
