/*
 * Dagger factory that builds TakePhotosAndVideoPresenter instances, passing each one the
 * DataManager taken from the injected provider.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TakePhotosAndVideoPresenter_Factory implements Factory<TakePhotosAndVideoPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public TakePhotosAndVideoPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TakePhotosAndVideoPresenter get() {
    // Reads the provider on every call and constructs a fresh presenter; nothing is cached between
    // calls.
    return new TakePhotosAndVideoPresenter(dataManagerProvider.get());
  }

  public static TakePhotosAndVideoPresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new TakePhotosAndVideoPresenter_Factory(dataManagerProvider);
  }

  /**
   * Static path that skips the provider and builds directly from a given DataManager.
   */
  public static TakePhotosAndVideoPresenter newTakePhotosAndVideoPresenter(DataManager dataManager) {
    return new TakePhotosAndVideoPresenter(dataManager);
  }
}
