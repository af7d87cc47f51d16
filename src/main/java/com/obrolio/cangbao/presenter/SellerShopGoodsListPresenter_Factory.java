/*
 * Dagger factory for SellerShopGoodsListPresenter that keeps a DataManager provider and builds
 * presenters from it, plus static helpers for creating the factory or constructing the presenter
 * directly.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SellerShopGoodsListPresenter_Factory
    implements Factory<SellerShopGoodsListPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public SellerShopGoodsListPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SellerShopGoodsListPresenter get() {
    // Creates a new presenter per call from the provider's current DataManager.
    return new SellerShopGoodsListPresenter(dataManagerProvider.get());
  }

  public static SellerShopGoodsListPresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new SellerShopGoodsListPresenter_Factory(dataManagerProvider);
  }

  /** Proxies {@link SellerShopGoodsListPresenter#SellerShopGoodsListPresenter(DataManager)}. */
  public static SellerShopGoodsListPresenter newSellerShopGoodsListPresenter(
      DataManager dataManager) {
    return new SellerShopGoodsListPresenter(dataManager);
  }
}
