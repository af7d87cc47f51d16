/*
 * Dagger factory that builds TopUpMarginPresenter instances from an injected DataManager provider.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopUpMarginPresenter_Factory implements Factory<TopUpMarginPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public TopUpMarginPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public TopUpMarginPresenter get() {
    // Reads the provider on every call and returns a new presenter each time.
    return new TopUpMarginPresenter(mDataManagerProvider.get());
  }

  public static TopUpMarginPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new TopUpMarginPresenter_Factory(mDataManagerProvider);
  }
}
