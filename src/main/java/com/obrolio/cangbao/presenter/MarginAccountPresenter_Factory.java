/*
 * Produces MarginAccountPresenter instances. get() builds a new presenter from whatever the stored
 * DataManager provider returns on each call. The static create builds the factory around a
 * provider, and newMarginAccountPresenter builds straight from a DataManager the caller already
 * holds.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarginAccountPresenter_Factory implements Factory<MarginAccountPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public MarginAccountPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MarginAccountPresenter get() {
    return new MarginAccountPresenter(dataManagerProvider.get());
  }

  public static MarginAccountPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new MarginAccountPresenter_Factory(dataManagerProvider);
  }

  public static MarginAccountPresenter newMarginAccountPresenter(DataManager dataManager) {
    return new MarginAccountPresenter(dataManager);
  }
}
