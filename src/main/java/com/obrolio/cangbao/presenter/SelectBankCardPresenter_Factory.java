/*
 * Dagger factory for SelectBankCardPresenter. get() creates a new presenter on every call and
 * fetches the DataManager from the provider each time. create wraps a provider, and
 * newSelectBankCardPresenter constructs a presenter directly from a given DataManager.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectBankCardPresenter_Factory implements Factory<SelectBankCardPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public SelectBankCardPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SelectBankCardPresenter get() {
    return new SelectBankCardPresenter(dataManagerProvider.get());
  }

  public static SelectBankCardPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new SelectBankCardPresenter_Factory(dataManagerProvider);
  }

  public static SelectBankCardPresenter newSelectBankCardPresenter(DataManager dataManager) {
    return new SelectBankCardPresenter(dataManager);
  }
}
