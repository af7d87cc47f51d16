/*
 * Builds PersonalPresenter instances for Dagger, constructing each one from the DataManager the
 * held provider returns.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalPresenter_Factory implements Factory<PersonalPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public PersonalPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PersonalPresenter get() {
    // Asks the provider on every call, so each get() yields a new presenter.
    return new PersonalPresenter(dataManagerProvider.get());
  }

  public static PersonalPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new PersonalPresenter_Factory(dataManagerProvider);
  }

  /**
   * Constructs a presenter from an explicit DataManager, with no provider involved.
   */
  public static PersonalPresenter newPersonalPresenter(DataManager dataManager) {
    return new PersonalPresenter(dataManager);
  }
}
