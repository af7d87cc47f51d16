/*
 * Dagger factory for AuctionGoodsBaseDetailsPresenter, whose package-private constructor it
 * reaches from the same package. get() builds a new presenter each time with whatever DataManager
 * the provider returns. create() wraps a provider, and newAuctionGoodsBaseDetailsPresenter builds
 * a presenter directly from a DataManager.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuctionGoodsBaseDetailsPresenter_Factory implements Factory<AuctionGoodsBaseDetailsPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public AuctionGoodsBaseDetailsPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AuctionGoodsBaseDetailsPresenter get() {
    return new AuctionGoodsBaseDetailsPresenter(dataManagerProvider.get());
  }

  public static AuctionGoodsBaseDetailsPresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new AuctionGoodsBaseDetailsPresenter_Factory(dataManagerProvider);
  }

  public static AuctionGoodsBaseDetailsPresenter newAuctionGoodsBaseDetailsPresenter(
      DataManager dataManager) {
    return new AuctionGoodsBaseDetailsPresenter(dataManager);
  }
}
