/*
 * Dagger factory for PayModeSelectPresenter. get() draws a DataManager from the provider each time
 * and builds a new presenter that has no view attached yet. The static create and
 * newPayModeSelectPresenter build the factory or a presenter directly.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayModeSelectPresenter_Factory implements Factory<PayModeSelectPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public PayModeSelectPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PayModeSelectPresenter get() {
    return new PayModeSelectPresenter(dataManagerProvider.get());
  }

  public static PayModeSelectPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new PayModeSelectPresenter_Factory(dataManagerProvider);
  }

  public static PayModeSelectPresenter newPayModeSelectPresenter(DataManager dataManager) {
    return new PayModeSelectPresenter(dataManager);
  }
}
