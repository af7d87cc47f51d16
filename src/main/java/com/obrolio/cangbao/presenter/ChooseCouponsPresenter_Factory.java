/*
 * Supplies ChooseCouponsPresenter instances for dependency injection. Each get() call reads a
 * DataManager from the stored Provider and builds a new presenter, so nothing is cached. create
 * only wraps the given provider.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseCouponsPresenter_Factory implements Factory<ChooseCouponsPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public ChooseCouponsPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ChooseCouponsPresenter get() {
    return new ChooseCouponsPresenter(mDataManagerProvider.get());
  }

  public static ChooseCouponsPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new ChooseCouponsPresenter_Factory(mDataManagerProvider);
  }
}
