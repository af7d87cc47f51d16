/*
 * Builds PersonalAuctionGoodsListPresenter instances for Dagger, each one constructed from a
 * DataManager taken from the held provider at the moment of the request.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalAuctionGoodsListPresenter_Factory implements Factory<PersonalAuctionGoodsListPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public PersonalAuctionGoodsListPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PersonalAuctionGoodsListPresenter get() {
    // The provider is asked again on every get(), so whether presenters share one DataManager
    // depends only on how that provider is scoped.
    return new PersonalAuctionGoodsListPresenter(dataManagerProvider.get());
  }

  public static PersonalAuctionGoodsListPresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new PersonalAuctionGoodsListPresenter_Factory(dataManagerProvider);
  }

  /**
   * Skips the provider entirely and constructs the presenter from a DataManager the caller already
   * holds.
   */
  public static PersonalAuctionGoodsListPresenter newPersonalAuctionGoodsListPresenter(
      DataManager dataManager) {
    return new PersonalAuctionGoodsListPresenter(dataManager);
  }
}
