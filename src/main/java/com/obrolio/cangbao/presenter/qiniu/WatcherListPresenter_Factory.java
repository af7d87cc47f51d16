/*
 * Dagger factory for WatcherListPresenter that keeps a DataManager provider and builds a new
 * presenter from it on each get.
 */
package com.obrolio.cangbao.presenter.qiniu;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WatcherListPresenter_Factory implements Factory<WatcherListPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public WatcherListPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public WatcherListPresenter get() {
    return new WatcherListPresenter(dataManagerProvider.get());
  }

  /**
   * Static helper that returns a factory wrapping the given provider.
   */
  public static WatcherListPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new WatcherListPresenter_Factory(dataManagerProvider);
  }
}
