/*
 * Dagger factory that builds EditUserBaseInfoPresenter instances from a DataManager provider.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditUserBaseInfoPresenter_Factory implements Factory<EditUserBaseInfoPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public EditUserBaseInfoPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public EditUserBaseInfoPresenter get() {
    // Each get call builds a new presenter, which also subscribes to SelectClassEvent in its
    // constructor.
    return new EditUserBaseInfoPresenter(dataManagerProvider.get());
  }

  public static EditUserBaseInfoPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new EditUserBaseInfoPresenter_Factory(dataManagerProvider);
  }

  /**
   * Builds a presenter from a DataManager passed in directly, with no provider involved.
   */
  public static EditUserBaseInfoPresenter newEditUserBaseInfoPresenter(DataManager dataManager) {
    return new EditUserBaseInfoPresenter(dataManager);
  }
}
