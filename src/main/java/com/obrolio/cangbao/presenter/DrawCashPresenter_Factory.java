/*
 * Dagger factory for DrawCashPresenter: get() builds a new presenter on each call with the
 * DataManager the provider returns, create wraps a provider in a factory, and newDrawCashPresenter
 * builds one from a DataManager directly. It shares the presenter's package, since that
 * constructor is package-private.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DrawCashPresenter_Factory implements Factory<DrawCashPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public DrawCashPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DrawCashPresenter get() {
    return new DrawCashPresenter(dataManagerProvider.get());
  }

  public static DrawCashPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new DrawCashPresenter_Factory(dataManagerProvider);
  }

  /** Proxies {@link DrawCashPresenter#DrawCashPresenter(DataManager)}. */
  public static DrawCashPresenter newDrawCashPresenter(DataManager dataManager) {
    return new DrawCashPresenter(dataManager);
  }
}
