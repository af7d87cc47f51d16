/*
 * Dagger factory that builds CollectionRootListPresenter instances from a DataManager provider.
 * get() creates a fresh presenter on every call, while the static create and proxy methods let
 * other Dagger code obtain the factory or build a presenter from a DataManager it has already
 * resolved.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectionRootListPresenter_Factory implements Factory<CollectionRootListPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public CollectionRootListPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CollectionRootListPresenter get() {
    // The provider is asked again on each call, so presenters share one DataManager only if the
    // provider is scoped to do so.
    return new CollectionRootListPresenter(dataManagerProvider.get());
  }

  public static CollectionRootListPresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new CollectionRootListPresenter_Factory(dataManagerProvider);
  }

  /** Proxies {@link CollectionRootListPresenter#CollectionRootListPresenter(DataManager)}. */
  public static CollectionRootListPresenter newCollectionRootListPresenter(
      DataManager dataManager) {
    return new CollectionRootListPresenter(dataManager);
  }
}
