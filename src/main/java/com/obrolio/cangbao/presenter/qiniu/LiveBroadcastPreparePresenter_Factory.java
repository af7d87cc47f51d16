/*
 * Dagger factory for LiveBroadcastPreparePresenter that pairs a DataManager provider with a get
 * that constructs a new presenter per call.
 */
package com.obrolio.cangbao.presenter.qiniu;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveBroadcastPreparePresenter_Factory
    implements Factory<LiveBroadcastPreparePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public LiveBroadcastPreparePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LiveBroadcastPreparePresenter get() {
    // The provider is queried at each get, not once in the constructor, so each presenter takes
    // the DataManager current at that call.
    return new LiveBroadcastPreparePresenter(dataManagerProvider.get());
  }

  public static LiveBroadcastPreparePresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new LiveBroadcastPreparePresenter_Factory(dataManagerProvider);
  }
}
