/*
 * Supplies AuctionGoodsDetailsPresenter instances through Dagger's Factory interface. get builds a
 * new presenter from the provider's current DataManager on each call, create wraps a provider, and
 * the static method builds one directly from a DataManager.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuctionGoodsDetailsPresenter_Factory implements Factory<AuctionGoodsDetailsPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public AuctionGoodsDetailsPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AuctionGoodsDetailsPresenter get() {
    return new AuctionGoodsDetailsPresenter(dataManagerProvider.get());
  }

  public static AuctionGoodsDetailsPresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new AuctionGoodsDetailsPresenter_Factory(dataManagerProvider);
  }

  public static AuctionGoodsDetailsPresenter newAuctionGoodsDetailsPresenter(
      DataManager dataManager) {
    return new AuctionGoodsDetailsPresenter(dataManager);
  }
}
