/*
 * Dagger factory that creates a new CouponsRootPresenter on each get() call, passing in the
 * DataManager the provider returns; create wraps a provider in the factory.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponsRootPresenter_Factory implements Factory<CouponsRootPresenter> {
  private final Provider<DataManager> mDataMangerProvider;

  public CouponsRootPresenter_Factory(Provider<DataManager> mDataMangerProvider) {
    this.mDataMangerProvider = mDataMangerProvider;
  }

  @Override
  public CouponsRootPresenter get() {
    // Each call gives a fresh presenter, and DataManager sharing follows the provider's scope.
    return new CouponsRootPresenter(mDataMangerProvider.get());
  }

  public static CouponsRootPresenter_Factory create(Provider<DataManager> mDataMangerProvider) {
    return new CouponsRootPresenter_Factory(mDataMangerProvider);
  }
}
