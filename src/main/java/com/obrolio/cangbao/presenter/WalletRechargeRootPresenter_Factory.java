/*
 * Supplies WalletRechargeRootPresenter instances through Dagger's Factory interface. get() builds
 * a new presenter on every call from the provider's DataManager. create wraps a provider, and the
 * static method builds a presenter from a DataManager passed in directly.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletRechargeRootPresenter_Factory implements Factory<WalletRechargeRootPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public WalletRechargeRootPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public WalletRechargeRootPresenter get() {
    return new WalletRechargeRootPresenter(dataManagerProvider.get());
  }

  public static WalletRechargeRootPresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new WalletRechargeRootPresenter_Factory(dataManagerProvider);
  }

  public static WalletRechargeRootPresenter newWalletRechargeRootPresenter(DataManager dataManager) {
    return new WalletRechargeRootPresenter(dataManager);
  }
}
