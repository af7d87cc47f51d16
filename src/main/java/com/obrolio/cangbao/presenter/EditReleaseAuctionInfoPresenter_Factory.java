/*
 * Dagger factory that builds EditReleaseAuctionInfoPresenter instances from a DataManager
 * provider.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditReleaseAuctionInfoPresenter_Factory implements Factory<EditReleaseAuctionInfoPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public EditReleaseAuctionInfoPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public EditReleaseAuctionInfoPresenter get() {
    // Each get call builds a new presenter, using whatever DataManager the provider returns at
    // that moment.
    return new EditReleaseAuctionInfoPresenter(dataManagerProvider.get());
  }

  public static EditReleaseAuctionInfoPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new EditReleaseAuctionInfoPresenter_Factory(dataManagerProvider);
  }

  /**
   * Builds a presenter from a DataManager passed in directly, with no provider involved.
   */
  public static EditReleaseAuctionInfoPresenter newEditReleaseAuctionInfoPresenter(DataManager dataManager) {
    return new EditReleaseAuctionInfoPresenter(dataManager);
  }
}
