/*
 * Supplies AuctionGoodsDetailRootPresenter instances through Dagger's Factory interface. get
 * builds one from the provider's current DataManager, create wraps a provider, and the static
 * method builds one directly from a DataManager.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuctionGoodsDetailRootPresenter_Factory implements Factory<AuctionGoodsDetailRootPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public AuctionGoodsDetailRootPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AuctionGoodsDetailRootPresenter get() {
    // Nothing is cached, so each get call builds a new presenter, and each one registers its own
    // RxBus subscriptions.
    return new AuctionGoodsDetailRootPresenter(dataManagerProvider.get());
  }

  public static AuctionGoodsDetailRootPresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new AuctionGoodsDetailRootPresenter_Factory(dataManagerProvider);
  }

  public static AuctionGoodsDetailRootPresenter newAuctionGoodsDetailRootPresenter(
      DataManager dataManager) {
    return new AuctionGoodsDetailRootPresenter(dataManager);
  }
}
