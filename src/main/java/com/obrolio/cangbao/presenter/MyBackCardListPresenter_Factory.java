/*
 * Supplies MyBackCardListPresenter objects. get() builds a new presenter each call from the
 * DataManager its provider gives back then. create wraps a provider into this factory, and
 * newMyBackCardListPresenter builds a presenter straight from an existing DataManager with no
 * provider involved.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyBackCardListPresenter_Factory implements Factory<MyBackCardListPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public MyBackCardListPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MyBackCardListPresenter get() {
    return new MyBackCardListPresenter(dataManagerProvider.get());
  }

  public static MyBackCardListPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new MyBackCardListPresenter_Factory(dataManagerProvider);
  }

  public static MyBackCardListPresenter newMyBackCardListPresenter(DataManager dataManager) {
    return new MyBackCardListPresenter(dataManager);
  }
}
