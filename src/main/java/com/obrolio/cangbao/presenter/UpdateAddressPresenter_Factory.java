/*
 * Supplies UpdateAddressPresenter instances through Dagger's Factory interface. get() builds a new
 * presenter on every call, using whatever DataManager the stored provider returns. create wraps a
 * provider, and the static method builds a presenter from a DataManager given directly.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateAddressPresenter_Factory implements Factory<UpdateAddressPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public UpdateAddressPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public UpdateAddressPresenter get() {
    return new UpdateAddressPresenter(dataManagerProvider.get());
  }

  public static UpdateAddressPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new UpdateAddressPresenter_Factory(dataManagerProvider);
  }

  public static UpdateAddressPresenter newUpdateAddressPresenter(DataManager dataManager) {
    return new UpdateAddressPresenter(dataManager);
  }
}
