/*
 * Dagger factory for AppraisalPresenter. It sits in the same package because the presenter's
 * constructor is package-private.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppraisalPresenter_Factory implements Factory<AppraisalPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public AppraisalPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Each call constructs a new presenter from the provider's current DataManager.
   */
  @Override
  public AppraisalPresenter get() {
    return new AppraisalPresenter(dataManagerProvider.get());
  }

  public static AppraisalPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new AppraisalPresenter_Factory(dataManagerProvider);
  }

  /**
   * Builds the presenter directly from a DataManager, with no provider involved.
   */
  public static AppraisalPresenter newAppraisalPresenter(DataManager dataManager) {
    return new AppraisalPresenter(dataManager);
  }
}
