/*
 * Dagger factory for CustomReviewPresenter: get() builds a new presenter per call with the
 * provider's DataManager, create wraps a provider, and newCustomReviewPresenter builds one from a
 * given DataManager. Because the constructor subscribes to SavePicEvent, each presenter built here
 * starts its own listener.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomReviewPresenter_Factory implements Factory<CustomReviewPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public CustomReviewPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CustomReviewPresenter get() {
    return new CustomReviewPresenter(dataManagerProvider.get());
  }

  public static CustomReviewPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new CustomReviewPresenter_Factory(dataManagerProvider);
  }

  /** Proxies {@link CustomReviewPresenter#CustomReviewPresenter(DataManager)}. */
  public static CustomReviewPresenter newCustomReviewPresenter(DataManager dataManager) {
    return new CustomReviewPresenter(dataManager);
  }
}
