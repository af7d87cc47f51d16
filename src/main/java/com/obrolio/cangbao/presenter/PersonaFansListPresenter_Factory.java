/*
 * Dagger factory for PersonaFansListPresenter. get() pulls a DataManager from the provider on each
 * call and constructs a separate presenter. The static create and newPersonaFansListPresenter give
 * the factory or a presenter without going through a provider.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonaFansListPresenter_Factory implements Factory<PersonaFansListPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public PersonaFansListPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PersonaFansListPresenter get() {
    return new PersonaFansListPresenter(dataManagerProvider.get());
  }

  public static PersonaFansListPresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new PersonaFansListPresenter_Factory(dataManagerProvider);
  }

  public static PersonaFansListPresenter newPersonaFansListPresenter(DataManager dataManager) {
    return new PersonaFansListPresenter(dataManager);
  }
}
