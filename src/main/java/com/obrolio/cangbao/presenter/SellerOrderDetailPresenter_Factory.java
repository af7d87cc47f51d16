/*
 * Dagger factory for SellerOrderDetailPresenter that holds a DataManager provider and builds
 * presenters from it, plus static helpers to make the factory or call the package-private
 * constructor.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SellerOrderDetailPresenter_Factory
    implements Factory<SellerOrderDetailPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public SellerOrderDetailPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SellerOrderDetailPresenter get() {
    // A new presenter is constructed on every call, using whatever DataManager the provider
    // returns at that moment.
    return new SellerOrderDetailPresenter(dataManagerProvider.get());
  }

  public static SellerOrderDetailPresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new SellerOrderDetailPresenter_Factory(dataManagerProvider);
  }

  /** Proxies {@link SellerOrderDetailPresenter#SellerOrderDetailPresenter(DataManager)}. */
  public static SellerOrderDetailPresenter newSellerOrderDetailPresenter(
      DataManager dataManager) {
    return new SellerOrderDetailPresenter(dataManager);
  }
}
