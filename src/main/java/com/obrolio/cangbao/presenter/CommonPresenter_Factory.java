/*
 * Dagger factory for CommonPresenter. get() builds a new presenter per call with a DataManager
 * from the provider; create wraps a provider, and newCommonPresenter builds one from a given
 * DataManager without going through a provider.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonPresenter_Factory implements Factory<CommonPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public CommonPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CommonPresenter get() {
    // This reaches the package-private constructor, so the factory has to stay in the presenter's
    // package.
    return new CommonPresenter(dataManagerProvider.get());
  }

  public static CommonPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new CommonPresenter_Factory(dataManagerProvider);
  }

  /** Proxies {@link CommonPresenter#CommonPresenter(DataManager)}. */
  public static CommonPresenter newCommonPresenter(DataManager dataManager) {
    return new CommonPresenter(dataManager);
  }
}
