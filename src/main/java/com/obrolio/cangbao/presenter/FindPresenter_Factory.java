/*
 * Dagger factory for FindPresenter. get() takes a DataManager from the provider each time it is
 * called and builds a new presenter, so two calls give two separate instances. The static helpers
 * create a factory or a presenter directly.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindPresenter_Factory implements Factory<FindPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public FindPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public FindPresenter get() {
    return new FindPresenter(dataManagerProvider.get());
  }

  public static FindPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new FindPresenter_Factory(dataManagerProvider);
  }

  public static FindPresenter newFindPresenter(DataManager dataManager) {
    return new FindPresenter(dataManager);
  }
}
