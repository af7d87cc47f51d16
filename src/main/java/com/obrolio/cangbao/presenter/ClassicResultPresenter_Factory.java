/*
 * Supplies ClassicResultPresenter instances for dependency injection. get() pulls a DataManager
 * from the stored Provider each time and returns a new presenter. create wraps a provider, and
 * newClassicResultPresenter skips the provider and takes the DataManager directly.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassicResultPresenter_Factory implements Factory<ClassicResultPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ClassicResultPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ClassicResultPresenter get() {
    return new ClassicResultPresenter(dataManagerProvider.get());
  }

  public static ClassicResultPresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new ClassicResultPresenter_Factory(dataManagerProvider);
  }

  public static ClassicResultPresenter newClassicResultPresenter(DataManager dataManager) {
    return new ClassicResultPresenter(dataManager);
  }
}
