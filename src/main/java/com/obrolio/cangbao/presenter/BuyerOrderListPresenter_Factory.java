/*
 * Builds BuyerOrderListPresenter instances for Dagger. get() asks the stored Provider for a
 * DataManager on every call and constructs a new presenter with it. create wraps a provider in a
 * factory, and newBuyerOrderListPresenter builds a presenter from a DataManager directly. The
 * factory sits in the presenter's package because that constructor is package-private.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuyerOrderListPresenter_Factory implements Factory<BuyerOrderListPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public BuyerOrderListPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public BuyerOrderListPresenter get() {
    return new BuyerOrderListPresenter(dataManagerProvider.get());
  }

  public static BuyerOrderListPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new BuyerOrderListPresenter_Factory(dataManagerProvider);
  }

  public static BuyerOrderListPresenter newBuyerOrderListPresenter(DataManager dataManager) {
    return new BuyerOrderListPresenter(dataManager);
  }
}
