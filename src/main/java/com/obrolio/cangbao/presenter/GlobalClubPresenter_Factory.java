/*
 * Dagger factory for GlobalClubPresenter. get() calls the single-argument constructor with a
 * DataManager from the provider, so the two-argument constructor is never used here. Each get()
 * gives a new presenter, and the static helpers build a factory or a presenter directly.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlobalClubPresenter_Factory implements Factory<GlobalClubPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public GlobalClubPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public GlobalClubPresenter get() {
    return new GlobalClubPresenter(dataManagerProvider.get());
  }

  public static GlobalClubPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new GlobalClubPresenter_Factory(dataManagerProvider);
  }

  public static GlobalClubPresenter newGlobalClubPresenter(DataManager dataManager) {
    return new GlobalClubPresenter(dataManager);
  }
}
