/*
 * Builds PersonalFollowListPresenter instances for Dagger, each one constructed from a DataManager
 * drawn from the held provider when get() is called.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalFollowListPresenter_Factory implements Factory<PersonalFollowListPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public PersonalFollowListPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PersonalFollowListPresenter get() {
    // A fresh presenter is built on every call, and the provider is consulted each time.
    return new PersonalFollowListPresenter(dataManagerProvider.get());
  }

  public static PersonalFollowListPresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new PersonalFollowListPresenter_Factory(dataManagerProvider);
  }

  /**
   * Constructs the presenter directly from a caller-supplied DataManager, without going through
   * any provider.
   */
  public static PersonalFollowListPresenter newPersonalFollowListPresenter(
      DataManager dataManager) {
    return new PersonalFollowListPresenter(dataManager);
  }
}
