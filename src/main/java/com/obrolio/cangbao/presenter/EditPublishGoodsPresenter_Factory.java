/*
 * Supplies EditPublishGoodsPresenter instances through Dagger's Factory interface: get() builds a
 * new presenter from whatever DataManager its Provider returns, and the static methods create the
 * factory or a presenter directly.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditPublishGoodsPresenter_Factory implements Factory<EditPublishGoodsPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public EditPublishGoodsPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public EditPublishGoodsPresenter get() {
    return new EditPublishGoodsPresenter(dataManagerProvider.get());
  }

  public static EditPublishGoodsPresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new EditPublishGoodsPresenter_Factory(dataManagerProvider);
  }

  public static EditPublishGoodsPresenter newEditPublishGoodsPresenter(DataManager dataManager) {
    return new EditPublishGoodsPresenter(dataManager);
  }
}
