/*
 * Dagger factory that builds SharePresenter instances from an injected DataManager provider.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharePresenter_Factory implements Factory<SharePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public SharePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SharePresenter get() {
    // Each call constructs a new presenter, which also opens a new RxBus subscription in its
    // constructor.
    return new SharePresenter(dataManagerProvider.get());
  }

  public static SharePresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new SharePresenter_Factory(dataManagerProvider);
  }

  /**
   * Static path that skips the provider and builds directly from a given DataManager.
   */
  public static SharePresenter newSharePresenter(DataManager dataManager) {
    return new SharePresenter(dataManager);
  }
}
