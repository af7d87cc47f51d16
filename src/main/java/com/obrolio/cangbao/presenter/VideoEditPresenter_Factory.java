/*
 * Supplies VideoEditPresenter instances through Dagger's Factory interface. get() builds a new
 * presenter per call from the provider's DataManager, create wraps a provider, and the static
 * method builds one from a given DataManager.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoEditPresenter_Factory implements Factory<VideoEditPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public VideoEditPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public VideoEditPresenter get() {
    return new VideoEditPresenter(dataManagerProvider.get());
  }

  public static VideoEditPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new VideoEditPresenter_Factory(dataManagerProvider);
  }

  public static VideoEditPresenter newVideoEditPresenter(DataManager dataManager) {
    return new VideoEditPresenter(dataManager);
  }
}
