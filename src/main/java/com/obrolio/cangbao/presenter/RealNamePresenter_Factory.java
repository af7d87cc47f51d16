/*
 * Builds RealNamePresenter instances for Dagger, constructing each one from the DataManager
 * supplied by the held provider.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealNamePresenter_Factory implements Factory<RealNamePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public RealNamePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RealNamePresenter get() {
    // Calls the provider on every request, so each get() returns a new presenter.
    return new RealNamePresenter(dataManagerProvider.get());
  }

  public static RealNamePresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new RealNamePresenter_Factory(dataManagerProvider);
  }

  /**
   * Constructs the presenter from a caller-given DataManager, without any provider.
   */
  public static RealNamePresenter newRealNamePresenter(DataManager dataManager) {
    return new RealNamePresenter(dataManager);
  }
}
