/*
 * Builds RechargeMoneyPresenter instances for Dagger, each one constructed from a DataManager
 * taken from the held provider.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RechargeMoneyPresenter_Factory implements Factory<RechargeMoneyPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public RechargeMoneyPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RechargeMoneyPresenter get() {
    // The provider is consulted on every get(), and a new presenter is returned each time.
    return new RechargeMoneyPresenter(dataManagerProvider.get());
  }

  public static RechargeMoneyPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new RechargeMoneyPresenter_Factory(dataManagerProvider);
  }

  /**
   * Constructs the presenter from a DataManager the caller passes in, bypassing the provider.
   */
  public static RechargeMoneyPresenter newRechargeMoneyPresenter(DataManager dataManager) {
    return new RechargeMoneyPresenter(dataManager);
  }
}
