/*
 * Dagger factory for GlobalClubListPresenter. get() pulls a DataManager from the stored provider
 * on every call and builds a fresh presenter with it. create wraps a provider in a new factory,
 * and newGlobalClubListPresenter builds a presenter straight from a given DataManager.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlobalClubListPresenter_Factory
    implements Factory<GlobalClubListPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public GlobalClubListPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public GlobalClubListPresenter get() {
    return new GlobalClubListPresenter(dataManagerProvider.get());
  }

  public static GlobalClubListPresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new GlobalClubListPresenter_Factory(dataManagerProvider);
  }

  public static GlobalClubListPresenter newGlobalClubListPresenter(DataManager dataManager) {
    return new GlobalClubListPresenter(dataManager);
  }
}
