/*
 * Dagger factory for DepositRecordRootPresenter: get() builds a new presenter on each call with
 * the DataManager the provider returns, create wraps a provider in a factory, and
 * newDepositRecordRootPresenter builds one from a DataManager directly.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DepositRecordRootPresenter_Factory
    implements Factory<DepositRecordRootPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public DepositRecordRootPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DepositRecordRootPresenter get() {
    // The provider is asked again on each call, so presenters share a DataManager only if the
    // provider is scoped; this line needs the package-private constructor.
    return new DepositRecordRootPresenter(dataManagerProvider.get());
  }

  public static DepositRecordRootPresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new DepositRecordRootPresenter_Factory(dataManagerProvider);
  }

  /** Proxies {@link DepositRecordRootPresenter#DepositRecordRootPresenter(DataManager)}. */
  public static DepositRecordRootPresenter newDepositRecordRootPresenter(DataManager dataManager) {
    return new DepositRecordRootPresenter(dataManager);
  }
}
