/*
 * Creates MainRootPresenter objects: get() builds a new one from the DataManager the stored
 * provider returns on that call. create wraps a provider in a factory, and newMainRootPresenter
 * builds directly from a DataManager without any provider.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainRootPresenter_Factory implements Factory<MainRootPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public MainRootPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MainRootPresenter get() {
    return new MainRootPresenter(dataManagerProvider.get());
  }

  public static MainRootPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new MainRootPresenter_Factory(dataManagerProvider);
  }

  public static MainRootPresenter newMainRootPresenter(DataManager dataManager) {
    return new MainRootPresenter(dataManager);
  }
}
