/*
 * Dagger factory for SellerCenterPresenter that keeps a DataManager provider and builds a
 * presenter from it on demand, with static helpers to create the factory or call the constructor
 * directly.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SellerCenterPresenter_Factory implements Factory<SellerCenterPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public SellerCenterPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SellerCenterPresenter get() {
    // Each call asks the provider again and builds a new presenter, so instances are not cached
    // here.
    return new SellerCenterPresenter(dataManagerProvider.get());
  }

  public static SellerCenterPresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new SellerCenterPresenter_Factory(dataManagerProvider);
  }

  /** Proxies {@link SellerCenterPresenter#SellerCenterPresenter(DataManager)}. */
  public static SellerCenterPresenter newSellerCenterPresenter(DataManager dataManager) {
    return new SellerCenterPresenter(dataManager);
  }
}
