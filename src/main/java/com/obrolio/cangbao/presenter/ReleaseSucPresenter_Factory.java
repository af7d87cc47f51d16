/*
 * Dagger Factory for ReleaseSucPresenter. create wraps a DataManager provider, get() builds a
 * presenter from it, and newReleaseSucPresenter builds one straight from a DataManager without a
 * provider.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReleaseSucPresenter_Factory implements Factory<ReleaseSucPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ReleaseSucPresenter_Factory(Provider<DataManager> dataManagerProvider) {  
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ReleaseSucPresenter get() {  
    // The provider is asked for a DataManager on every call, so each get() returns a new presenter
    // rather than a shared one.
    return new ReleaseSucPresenter(dataManagerProvider.get());
  }

  public static ReleaseSucPresenter_Factory create(Provider<DataManager> dataManagerProvider) {  
    return new ReleaseSucPresenter_Factory(dataManagerProvider);
  }

  /** Proxies {@link ReleaseSucPresenter#ReleaseSucPresenter(DataManager)}. */
  public static ReleaseSucPresenter newReleaseSucPresenter(DataManager dataManager) {  
    return new ReleaseSucPresenter(dataManager);
  }
}
