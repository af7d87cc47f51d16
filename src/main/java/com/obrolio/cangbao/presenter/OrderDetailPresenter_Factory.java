/*
 * Dagger factory for OrderDetailPresenter. get() asks the provider for a DataManager on each call
 * and builds a new presenter, and each new presenter subscribes to RxBus in its constructor. The
 * static create and newOrderDetailPresenter build the factory or the presenter directly.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailPresenter_Factory implements Factory<OrderDetailPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public OrderDetailPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public OrderDetailPresenter get() {
    return new OrderDetailPresenter(dataManagerProvider.get());
  }

  public static OrderDetailPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new OrderDetailPresenter_Factory(dataManagerProvider);
  }

  public static OrderDetailPresenter newOrderDetailPresenter(DataManager dataManager) {
    return new OrderDetailPresenter(dataManager);
  }
}
