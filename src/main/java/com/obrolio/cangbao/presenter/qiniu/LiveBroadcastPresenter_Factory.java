/*
 * Dagger factory for LiveBroadcastPresenter that stores a DataManager provider and returns a new
 * presenter from it on every get.
 */
package com.obrolio.cangbao.presenter.qiniu;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveBroadcastPresenter_Factory implements Factory<LiveBroadcastPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public LiveBroadcastPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LiveBroadcastPresenter get() {
    return new LiveBroadcastPresenter(dataManagerProvider.get());
  }

  /**
   * Static helper that wraps the given provider into a new factory.
   */
  public static LiveBroadcastPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new LiveBroadcastPresenter_Factory(dataManagerProvider);
  }
}
