/*
 * Dagger factory for SellerOrderListPresenter holding a DataManager provider, with static helpers
 * to create the factory or build the presenter directly.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SellerOrderListPresenter_Factory implements Factory<SellerOrderListPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public SellerOrderListPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SellerOrderListPresenter get() {
    // Every call fetches the DataManager from the provider and returns a freshly constructed
    // presenter.
    return new SellerOrderListPresenter(dataManagerProvider.get());
  }

  public static SellerOrderListPresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new SellerOrderListPresenter_Factory(dataManagerProvider);
  }

  /** Proxies {@link SellerOrderListPresenter#SellerOrderListPresenter(DataManager)}. */
  public static SellerOrderListPresenter newSellerOrderListPresenter(DataManager dataManager) {
    return new SellerOrderListPresenter(dataManager);
  }
}
