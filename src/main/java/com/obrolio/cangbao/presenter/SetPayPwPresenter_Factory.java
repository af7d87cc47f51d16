/*
 * Dagger factory for SetPayPwPresenter that keeps a DataManager provider and builds presenters
 * from it, with static helpers for both.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetPayPwPresenter_Factory implements Factory<SetPayPwPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public SetPayPwPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SetPayPwPresenter get() {
    // Each call constructs a separate presenter from the provider's DataManager.
    return new SetPayPwPresenter(dataManagerProvider.get());
  }

  public static SetPayPwPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new SetPayPwPresenter_Factory(dataManagerProvider);
  }

  /** Proxies {@link SetPayPwPresenter#SetPayPwPresenter(DataManager)}. */
  public static SetPayPwPresenter newSetPayPwPresenter(DataManager dataManager) {
    return new SetPayPwPresenter(dataManager);
  }
}
