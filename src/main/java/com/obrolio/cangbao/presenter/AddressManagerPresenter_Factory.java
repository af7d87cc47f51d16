/*
 * Dagger factory for AddressManagerPresenter. get() takes a DataManager from the provider and
 * constructs a fresh presenter on each call. create wraps a provider, and
 * newAddressManagerPresenter builds a presenter directly from a given DataManager.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressManagerPresenter_Factory implements Factory<AddressManagerPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public AddressManagerPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AddressManagerPresenter get() {
    return new AddressManagerPresenter(dataManagerProvider.get());
  }

  public static AddressManagerPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new AddressManagerPresenter_Factory(dataManagerProvider);
  }

  public static AddressManagerPresenter newAddressManagerPresenter(DataManager dataManager) {
    return new AddressManagerPresenter(dataManager);
  }
}
