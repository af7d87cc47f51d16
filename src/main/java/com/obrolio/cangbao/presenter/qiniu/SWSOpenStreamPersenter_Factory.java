/*
 * Dagger factory for SWSOpenStreamPersenter, a class in this package, so it can reach the
 * package-private constructor. get builds a new instance from the provider, and
 * newSWSOpenStreamPersenter builds one straight from a given DataManager.
 */
package com.obrolio.cangbao.presenter.qiniu;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SWSOpenStreamPersenter_Factory implements Factory<SWSOpenStreamPersenter> {
  private final Provider<DataManager> dataManagerProvider;

  public SWSOpenStreamPersenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SWSOpenStreamPersenter get() {
    return new SWSOpenStreamPersenter(dataManagerProvider.get());
  }

  public static SWSOpenStreamPersenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new SWSOpenStreamPersenter_Factory(dataManagerProvider);
  }

  /**
   * Skips the provider and constructs the presenter from the DataManager passed in.
   */
  public static SWSOpenStreamPersenter newSWSOpenStreamPersenter(DataManager dataManager) {
    return new SWSOpenStreamPersenter(dataManager);
  }
}
