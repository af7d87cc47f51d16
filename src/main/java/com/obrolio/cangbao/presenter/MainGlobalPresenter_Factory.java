package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for MainGlobalPresenter. Each get() builds a new presenter, and that constructor
 * registers its RxBus subscriptions.
 */
public final class MainGlobalPresenter_Factory implements Factory<MainGlobalPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public MainGlobalPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MainGlobalPresenter get() {
    return new MainGlobalPresenter(dataManagerProvider.get());
  }

  public static MainGlobalPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new MainGlobalPresenter_Factory(dataManagerProvider);
  }

  /**
   * Builds a presenter from a DataManager the caller already holds; the RxBus subscriptions are
   * still registered.
   */
  public static MainGlobalPresenter newMainGlobalPresenter(DataManager dataManager) {
    return new MainGlobalPresenter(dataManager);
  }
}
