/*
 * Dagger factory for AuctionGoodsVideoPagerPresenter. get() builds a new presenter on every call
 * with a DataManager taken from the provider at that moment, and
 * newAuctionGoodsVideoPagerPresenter builds one from a DataManager given directly.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuctionGoodsVideoPagerPresenter_Factory implements Factory<AuctionGoodsVideoPagerPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public AuctionGoodsVideoPagerPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AuctionGoodsVideoPagerPresenter get() {
    return new AuctionGoodsVideoPagerPresenter(dataManagerProvider.get());
  }

  /**
   * Only stores the provider; no DataManager is requested until get() runs.
   */
  public static AuctionGoodsVideoPagerPresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new AuctionGoodsVideoPagerPresenter_Factory(dataManagerProvider);
  }

  public static AuctionGoodsVideoPagerPresenter newAuctionGoodsVideoPagerPresenter(
      DataManager dataManager) {
    return new AuctionGoodsVideoPagerPresenter(dataManager);
  }
}
