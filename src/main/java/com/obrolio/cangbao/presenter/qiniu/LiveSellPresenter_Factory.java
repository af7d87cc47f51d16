/*
 * Dagger factory for LiveSellPresenter: get builds a new presenter on every call using the
 * provider's current DataManager, and create wraps a provider.
 */
package com.obrolio.cangbao.presenter.qiniu;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveSellPresenter_Factory implements Factory<LiveSellPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public LiveSellPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LiveSellPresenter get() {
    return new LiveSellPresenter(dataManagerProvider.get());
  }

  public static LiveSellPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new LiveSellPresenter_Factory(dataManagerProvider);
  }
}
