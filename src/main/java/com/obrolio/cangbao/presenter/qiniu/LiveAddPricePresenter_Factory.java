/*
 * Dagger factory for LiveAddPricePresenter that keeps a DataManager provider and builds a new
 * presenter from it on each get.
 */
package com.obrolio.cangbao.presenter.qiniu;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveAddPricePresenter_Factory implements Factory<LiveAddPricePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public LiveAddPricePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LiveAddPricePresenter get() {
    return new LiveAddPricePresenter(dataManagerProvider.get());
  }

  /**
   * Static entry point that wraps a provider into a new factory instance.
   */
  public static LiveAddPricePresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new LiveAddPricePresenter_Factory(dataManagerProvider);
  }
}
