/*
 * Supplies ClearanceManagerPresenter instances for dependency injection. Each get() call reads a
 * DataManager from the stored Provider and constructs a new presenter, so nothing is cached.
 * create wraps a provider, and newClearanceManagerPresenter builds a presenter straight from a
 * DataManager.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearanceManagerPresenter_Factory implements Factory<ClearanceManagerPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ClearanceManagerPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ClearanceManagerPresenter get() {
    return new ClearanceManagerPresenter(dataManagerProvider.get());
  }

  public static ClearanceManagerPresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new ClearanceManagerPresenter_Factory(dataManagerProvider);
  }

  public static ClearanceManagerPresenter newClearanceManagerPresenter(DataManager dataManager) {
    return new ClearanceManagerPresenter(dataManager);
  }
}
