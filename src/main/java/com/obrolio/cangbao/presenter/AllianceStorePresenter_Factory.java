/*
 * Dagger factory producing a fresh AllianceStorePresenter per get() call, each built with the
 * DataManager the provider returns at that time. create() wraps a provider into a new factory.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllianceStorePresenter_Factory implements Factory<AllianceStorePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public AllianceStorePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AllianceStorePresenter get() {
    return new AllianceStorePresenter(dataManagerProvider.get());
  }

  public static AllianceStorePresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new AllianceStorePresenter_Factory(dataManagerProvider);
  }
}
