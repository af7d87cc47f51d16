/*
 * Supplies CheckPhoneNumPresenter instances for dependency injection. Each get() call asks the
 * stored Provider for a DataManager and builds a new presenter from it, so nothing is cached here.
 * create only wraps a provider, and newCheckPhoneNumPresenter builds a presenter straight from a
 * DataManager.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckPhoneNumPresenter_Factory implements Factory<CheckPhoneNumPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public CheckPhoneNumPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CheckPhoneNumPresenter get() {
    return new CheckPhoneNumPresenter(dataManagerProvider.get());
  }

  public static CheckPhoneNumPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new CheckPhoneNumPresenter_Factory(dataManagerProvider);
  }

  public static CheckPhoneNumPresenter newCheckPhoneNumPresenter(DataManager dataManager) {
    return new CheckPhoneNumPresenter(dataManager);
  }
}
