/*
 * Supplies EditPublishPresenter instances through Dagger's Factory interface: get() builds a new
 * presenter from the DataManager its Provider returns, while the static methods create the factory
 * or a presenter directly.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditPublishPresenter_Factory implements Factory<EditPublishPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public EditPublishPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public EditPublishPresenter get() {
    return new EditPublishPresenter(dataManagerProvider.get());
  }

  public static EditPublishPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new EditPublishPresenter_Factory(dataManagerProvider);
  }

  public static EditPublishPresenter newEditPublishPresenter(DataManager dataManager) {
    return new EditPublishPresenter(dataManager);
  }
}
