/*
 * Gives a MarginUserFragment its MarginAccountPresenter from one Dagger provider. Unlike the
 * activity injectors, it supplies no fragment injector. Each injectMembers call reads a value from
 * the provider and sets the field through the base fragment's helper.
 */
package com.obrolio.cangbao.ui.personal;

import com.obrolio.cangbao.base.fragment.BaseAbstractMVPCompatFragment_MembersInjector;
import com.obrolio.cangbao.presenter.MarginAccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarginUserFragment_MembersInjector implements MembersInjector<MarginUserFragment> {
  private final Provider<MarginAccountPresenter> mPresenterProvider;

  public MarginUserFragment_MembersInjector(Provider<MarginAccountPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MarginUserFragment> create(Provider<MarginAccountPresenter> mPresenterProvider) {
    return new MarginUserFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MarginUserFragment instance) {
    // The provider is queried on every call, so repeat injection may install a different
    // presenter.
    BaseAbstractMVPCompatFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
