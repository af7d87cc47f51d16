/*
 * Dagger factory for DepositRecordPresenter: get() builds a new presenter on each call with the
 * DataManager the provider returns, create wraps a provider in a factory, and
 * newDepositRecordPresenter builds one from a DataManager directly. The factory shares the
 * presenter's package, which it needs to reach the package-private constructor.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DepositRecordPresenter_Factory implements Factory<DepositRecordPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public DepositRecordPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DepositRecordPresenter get() {
    return new DepositRecordPresenter(dataManagerProvider.get());
  }

  public static DepositRecordPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new DepositRecordPresenter_Factory(dataManagerProvider);
  }

  /** Proxies {@link DepositRecordPresenter#DepositRecordPresenter(DataManager)}. */
  public static DepositRecordPresenter newDepositRecordPresenter(DataManager dataManager) {
    return new DepositRecordPresenter(dataManager);
  }
}
