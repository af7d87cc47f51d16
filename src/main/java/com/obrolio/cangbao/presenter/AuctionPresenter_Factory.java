/*
 * Dagger factory for AuctionPresenter. get() makes a new presenter on every call from the
 * provider's current DataManager, so each instance also opens its own three RxBus subscriptions.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuctionPresenter_Factory implements Factory<AuctionPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public AuctionPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AuctionPresenter get() {
    return new AuctionPresenter(dataManagerProvider.get());
  }

  /**
   * Stores the provider without calling it; newAuctionPresenter skips the provider and uses the
   * DataManager given.
   */
  public static AuctionPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new AuctionPresenter_Factory(dataManagerProvider);
  }

  public static AuctionPresenter newAuctionPresenter(DataManager dataManager) {
    return new AuctionPresenter(dataManager);
  }
}
