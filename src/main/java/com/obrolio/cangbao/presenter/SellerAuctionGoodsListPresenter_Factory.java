/*
 * Dagger factory for SellerAuctionGoodsListPresenter. get() builds a new presenter on each call
 * from the DataManager that the provider returns then, so it does not reuse a presenter. The
 * static create method wraps a provider, and newSellerAuctionGoodsListPresenter constructs a
 * presenter from a DataManager passed in directly.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SellerAuctionGoodsListPresenter_Factory implements Factory<SellerAuctionGoodsListPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public SellerAuctionGoodsListPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SellerAuctionGoodsListPresenter get() {
    return new SellerAuctionGoodsListPresenter(dataManagerProvider.get());
  }

  public static SellerAuctionGoodsListPresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new SellerAuctionGoodsListPresenter_Factory(dataManagerProvider);
  }

  public static SellerAuctionGoodsListPresenter newSellerAuctionGoodsListPresenter(
      DataManager dataManager) {
    return new SellerAuctionGoodsListPresenter(dataManager);
  }
}
