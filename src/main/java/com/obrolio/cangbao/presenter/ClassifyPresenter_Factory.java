/*
 * Supplies ClassifyPresenter instances for dependency injection. Every get() call takes a
 * DataManager from the stored Provider and creates a new presenter. create wraps a provider, and
 * newClassifyPresenter builds a presenter from a DataManager directly.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassifyPresenter_Factory implements Factory<ClassifyPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ClassifyPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ClassifyPresenter get() {
    return new ClassifyPresenter(dataManagerProvider.get());
  }

  public static ClassifyPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new ClassifyPresenter_Factory(dataManagerProvider);
  }

  public static ClassifyPresenter newClassifyPresenter(DataManager dataManager) {
    return new ClassifyPresenter(dataManager);
  }
}
