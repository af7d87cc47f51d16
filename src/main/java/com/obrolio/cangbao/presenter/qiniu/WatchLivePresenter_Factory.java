/*
 * Dagger factory for WatchLivePresenter: get builds a new presenter per call from the provider's
 * current DataManager, and create wraps a provider.
 */
package com.obrolio.cangbao.presenter.qiniu;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WatchLivePresenter_Factory implements Factory<WatchLivePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public WatchLivePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public WatchLivePresenter get() {
    return new WatchLivePresenter(dataManagerProvider.get());
  }

  public static WatchLivePresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new WatchLivePresenter_Factory(dataManagerProvider);
  }
}
