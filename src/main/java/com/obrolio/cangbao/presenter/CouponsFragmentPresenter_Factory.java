/*
 * Dagger factory that builds a new CouponsFragmentPresenter, with a DataManager fetched from the
 * provider, each time get() is called; create wraps a provider in a factory.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponsFragmentPresenter_Factory
    implements Factory<CouponsFragmentPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public CouponsFragmentPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public CouponsFragmentPresenter get() {
    // The provider is asked again on every call, so instances share a DataManager only if the
    // provider is scoped.
    return new CouponsFragmentPresenter(mDataManagerProvider.get());
  }

  public static CouponsFragmentPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new CouponsFragmentPresenter_Factory(mDataManagerProvider);
  }
}
