/*
 * Dagger factory that builds SettingPresenter instances from an injected DataManager provider.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public SettingPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SettingPresenter get() {
    // Reads the provider on every call and constructs a new presenter each time; no instance is
    // cached.
    return new SettingPresenter(dataManagerProvider.get());
  }

  public static SettingPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new SettingPresenter_Factory(dataManagerProvider);
  }

  /**
   * Static path that skips the provider and builds directly from a given DataManager.
   */
  public static SettingPresenter newSettingPresenter(DataManager dataManager) {
    return new SettingPresenter(dataManager);
  }
}
