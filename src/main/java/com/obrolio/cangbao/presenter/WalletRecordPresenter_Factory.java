/*
 * Supplies WalletRecordPresenter instances through Dagger's Factory interface. get() builds a new
 * presenter per call from the provider's DataManager, create wraps a provider, and the static
 * method builds one from a given DataManager.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletRecordPresenter_Factory implements Factory<WalletRecordPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public WalletRecordPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public WalletRecordPresenter get() {
    return new WalletRecordPresenter(dataManagerProvider.get());
  }

  public static WalletRecordPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new WalletRecordPresenter_Factory(dataManagerProvider);
  }

  public static WalletRecordPresenter newWalletRecordPresenter(DataManager dataManager) {
    return new WalletRecordPresenter(dataManager);
  }
}
