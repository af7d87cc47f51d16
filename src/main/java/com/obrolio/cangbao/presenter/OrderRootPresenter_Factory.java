/*
 * Dagger factory for OrderRootPresenter. get() takes a DataManager from the provider on every call
 * and returns a new presenter, while the static create and newOrderRootPresenter build the factory
 * or a presenter without a provider.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderRootPresenter_Factory implements Factory<OrderRootPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public OrderRootPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public OrderRootPresenter get() {
    return new OrderRootPresenter(dataManagerProvider.get());
  }

  public static OrderRootPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new OrderRootPresenter_Factory(dataManagerProvider);
  }

  public static OrderRootPresenter newOrderRootPresenter(DataManager dataManager) {
    return new OrderRootPresenter(dataManager);
  }
}
