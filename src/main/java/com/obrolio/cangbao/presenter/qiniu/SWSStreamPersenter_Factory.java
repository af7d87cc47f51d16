/*
 * Dagger factory for SWSStreamPersenter, which shares its package-private constructor. get builds
 * a new presenter from the provider each time, and create wraps a provider.
 */
package com.obrolio.cangbao.presenter.qiniu;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SWSStreamPersenter_Factory implements Factory<SWSStreamPersenter> {
  private final Provider<DataManager> dataManagerProvider;

  public SWSStreamPersenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SWSStreamPersenter get() {
    return new SWSStreamPersenter(dataManagerProvider.get());
  }

  public static SWSStreamPersenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new SWSStreamPersenter_Factory(dataManagerProvider);
  }

  /**
   * Builds the presenter directly from a given DataManager, without going through a provider.
   */
  public static SWSStreamPersenter newSWSStreamPersenter(DataManager dataManager) {
    return new SWSStreamPersenter(dataManager);
  }
}
