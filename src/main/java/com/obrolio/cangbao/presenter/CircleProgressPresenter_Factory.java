/*
 * Supplies CircleProgressPresenter instances for dependency injection. get() reads a DataManager
 * from the stored Provider on every call and constructs a fresh presenter, so each call subscribes
 * to its own events. create wraps a provider, and newCircleProgressPresenter builds one directly
 * from a DataManager.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CircleProgressPresenter_Factory implements Factory<CircleProgressPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public CircleProgressPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CircleProgressPresenter get() {
    return new CircleProgressPresenter(dataManagerProvider.get());
  }

  public static CircleProgressPresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new CircleProgressPresenter_Factory(dataManagerProvider);
  }

  public static CircleProgressPresenter newCircleProgressPresenter(DataManager dataManager) {
    return new CircleProgressPresenter(dataManager);
  }
}
