/*
 * Supplies LogisticsPresenter objects. get() constructs a fresh presenter each time, using
 * whatever DataManager the stored provider yields at that moment. create builds the factory from a
 * provider, and newLogisticsPresenter constructs directly from a ready DataManager.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogisticsPresenter_Factory implements Factory<LogisticsPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public LogisticsPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LogisticsPresenter get() {
    return new LogisticsPresenter(dataManagerProvider.get());
  }

  public static LogisticsPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new LogisticsPresenter_Factory(dataManagerProvider);
  }

  public static LogisticsPresenter newLogisticsPresenter(DataManager dataManager) {
    return new LogisticsPresenter(dataManager);
  }
}
