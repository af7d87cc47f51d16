/*
 * Dagger factory for DepositDetailPresenter: get() builds a new presenter on each call with the
 * DataManager the provider returns, create wraps a provider in a factory, and
 * newDepositDetailPresenter builds one from a DataManager directly. The factory shares the
 * presenter's package, which it needs to reach the package-private constructor.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DepositDetailPresenter_Factory implements Factory<DepositDetailPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public DepositDetailPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DepositDetailPresenter get() {
    return new DepositDetailPresenter(dataManagerProvider.get());
  }

  public static DepositDetailPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new DepositDetailPresenter_Factory(dataManagerProvider);
  }

  /** Proxies {@link DepositDetailPresenter#DepositDetailPresenter(DataManager)}. */
  public static DepositDetailPresenter newDepositDetailPresenter(DataManager dataManager) {
    return new DepositDetailPresenter(dataManager);
  }
}
