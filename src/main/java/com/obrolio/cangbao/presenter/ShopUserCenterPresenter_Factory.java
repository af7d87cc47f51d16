/*
 * Dagger factory that builds ShopUserCenterPresenter instances from an injected DataManager
 * provider.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopUserCenterPresenter_Factory implements Factory<ShopUserCenterPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ShopUserCenterPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ShopUserCenterPresenter get() {
    // Reads the provider on each call and returns a new presenter every time.
    return new ShopUserCenterPresenter(dataManagerProvider.get());
  }

  public static ShopUserCenterPresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new ShopUserCenterPresenter_Factory(dataManagerProvider);
  }

  /**
   * Static path that skips the provider and builds directly from a given DataManager.
   */
  public static ShopUserCenterPresenter newShopUserCenterPresenter(DataManager dataManager) {
    return new ShopUserCenterPresenter(dataManager);
  }
}
