/*
 * Builds ReBackGoodsPresenter instances for Dagger, each one constructed from a DataManager
 * obtained from the held provider.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReBackGoodsPresenter_Factory implements Factory<ReBackGoodsPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ReBackGoodsPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ReBackGoodsPresenter get() {
    // A new presenter is created on every get(), and the provider is consulted each time.
    return new ReBackGoodsPresenter(dataManagerProvider.get());
  }

  public static ReBackGoodsPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new ReBackGoodsPresenter_Factory(dataManagerProvider);
  }

  /**
   * Constructs the presenter from a DataManager the caller already has, bypassing the provider.
   */
  public static ReBackGoodsPresenter newReBackGoodsPresenter(DataManager dataManager) {
    return new ReBackGoodsPresenter(dataManager);
  }
}
