/*
 * Builds OpinionPresenter instances: get() makes a new presenter from the DataManager the held
 * provider returns at that call. The static create wraps a provider, and newOpinionPresenter
 * constructs directly from a DataManager already in hand.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpinionPresenter_Factory implements Factory<OpinionPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public OpinionPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public OpinionPresenter get() {
    return new OpinionPresenter(dataManagerProvider.get());
  }

  public static OpinionPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new OpinionPresenter_Factory(dataManagerProvider);
  }

  public static OpinionPresenter newOpinionPresenter(DataManager dataManager) {
    return new OpinionPresenter(dataManager);
  }
}
