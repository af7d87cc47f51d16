/*
 * Dagger factory for CreateShopOrderPresenter: get() builds a new presenter per call from the
 * provider's DataManager, create wraps a provider, and newCreateShopOrderPresenter builds one from
 * a given DataManager. Each new presenter subscribes to its RxBus event in its constructor, so
 * every presenter built here starts another listener.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateShopOrderPresenter_Factory implements Factory<CreateShopOrderPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public CreateShopOrderPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CreateShopOrderPresenter get() {
    return new CreateShopOrderPresenter(dataManagerProvider.get());
  }

  public static CreateShopOrderPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new CreateShopOrderPresenter_Factory(dataManagerProvider);
  }

  /** Proxies {@link CreateShopOrderPresenter#CreateShopOrderPresenter(DataManager)}. */
  public static CreateShopOrderPresenter newCreateShopOrderPresenter(DataManager dataManager) {
    return new CreateShopOrderPresenter(dataManager);
  }
}
