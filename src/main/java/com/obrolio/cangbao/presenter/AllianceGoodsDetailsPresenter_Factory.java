/*
 * Dagger factory for AllianceGoodsDetailsPresenter. get() builds a new presenter from the
 * provider's DataManager on every call, and create wraps a provider. Unlike the other factories in
 * the package, it has no static method that builds a presenter directly.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllianceGoodsDetailsPresenter_Factory
    implements Factory<AllianceGoodsDetailsPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public AllianceGoodsDetailsPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AllianceGoodsDetailsPresenter get() {
    return new AllianceGoodsDetailsPresenter(dataManagerProvider.get());
  }

  public static AllianceGoodsDetailsPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new AllianceGoodsDetailsPresenter_Factory(dataManagerProvider);
  }
}
