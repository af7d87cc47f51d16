/*
 * Dagger factory for SendGoodsPresenter holding a DataManager provider, with static helpers to
 * create it or call the constructor.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendGoodsPresenter_Factory implements Factory<SendGoodsPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public SendGoodsPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SendGoodsPresenter get() {
    // Returns a newly built presenter for every call.
    return new SendGoodsPresenter(dataManagerProvider.get());
  }

  public static SendGoodsPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new SendGoodsPresenter_Factory(dataManagerProvider);
  }

  /** Proxies {@link SendGoodsPresenter#SendGoodsPresenter(DataManager)}. */
  public static SendGoodsPresenter newSendGoodsPresenter(DataManager dataManager) {
    return new SendGoodsPresenter(dataManager);
  }
}
