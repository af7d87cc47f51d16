/*
 * Dagger factory for LiveAddAuctionPresenter that holds only a DataManager provider and uses it to
 * build a new presenter on each call.
 */
package com.obrolio.cangbao.presenter.qiniu;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveAddAuctionPresenter_Factory implements Factory<LiveAddAuctionPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public LiveAddAuctionPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LiveAddAuctionPresenter get() {
    // Calls the provider each time, so every presenter receives whatever DataManager the provider
    // supplies then.
    return new LiveAddAuctionPresenter(dataManagerProvider.get());
  }

  public static LiveAddAuctionPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new LiveAddAuctionPresenter_Factory(dataManagerProvider);
  }
}
