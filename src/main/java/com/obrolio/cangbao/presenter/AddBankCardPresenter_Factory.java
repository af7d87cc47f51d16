/*
 * Dagger factory for AddBankCardPresenter. get() takes a DataManager from the provider and builds
 * a new presenter on every call. create wraps a provider, and newAddBankCardPresenter builds a
 * presenter from a DataManager directly.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddBankCardPresenter_Factory implements Factory<AddBankCardPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public AddBankCardPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AddBankCardPresenter get() {
    return new AddBankCardPresenter(dataManagerProvider.get());
  }

  public static AddBankCardPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new AddBankCardPresenter_Factory(dataManagerProvider);
  }

  public static AddBankCardPresenter newAddBankCardPresenter(DataManager dataManager) {
    return new AddBankCardPresenter(dataManager);
  }
}
