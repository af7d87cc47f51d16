/*
 * Dagger factory that builds a new AllianceSessionPresenter on every get(), taking the DataManager
 * the stored provider returns at that moment. create() is the static entry point that wraps a
 * provider into a new factory.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllianceSessionPresenter_Factory implements Factory<AllianceSessionPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public AllianceSessionPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AllianceSessionPresenter get() {
    return new AllianceSessionPresenter(dataManagerProvider.get());
  }

  public static AllianceSessionPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new AllianceSessionPresenter_Factory(dataManagerProvider);
  }
}
