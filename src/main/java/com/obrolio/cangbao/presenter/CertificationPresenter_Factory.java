/*
 * Builds CertificationPresenter instances for Dagger. get() takes a DataManager from the stored
 * Provider on each call and returns a new presenter, create wraps a provider, and
 * newCertificationPresenter builds a presenter from a DataManager directly.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CertificationPresenter_Factory implements Factory<CertificationPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public CertificationPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CertificationPresenter get() {
    return new CertificationPresenter(dataManagerProvider.get());
  }

  public static CertificationPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new CertificationPresenter_Factory(dataManagerProvider);
  }

  public static CertificationPresenter newCertificationPresenter(DataManager dataManager) {
    return new CertificationPresenter(dataManager);
  }
}
