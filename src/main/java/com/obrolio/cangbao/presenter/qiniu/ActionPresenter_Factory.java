/*
 * Dagger factory for ActionPresenter: get builds a new presenter on each call from whatever
 * DataManager the provider returns at that moment, and create wraps a provider into this factory.
 */
package com.obrolio.cangbao.presenter.qiniu;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActionPresenter_Factory implements Factory<ActionPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ActionPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ActionPresenter get() {
    return new ActionPresenter(dataManagerProvider.get());
  }

  public static ActionPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new ActionPresenter_Factory(dataManagerProvider);
  }
}
