/*
 * Sets the presenter on an AhomeClassFragment. create wraps a provider of
 * HomeClassFragmentPresenter. Each injectMembers call then pulls one presenter from that provider
 * and passes it to the base fragment's injector, which writes the field declared on the base
 * fragment class.
 */
package com.obrolio.cangbao.ui.alliance;

import com.obrolio.cangbao.base.fragment.BaseAbstractMVPCompatFragment_MembersInjector;
import com.obrolio.cangbao.presenter.HomeClassFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AhomeClassFragment_MembersInjector implements MembersInjector<AhomeClassFragment> {
  private final Provider<HomeClassFragmentPresenter> mPresenterProvider;

  public AhomeClassFragment_MembersInjector(Provider<HomeClassFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AhomeClassFragment> create(
      Provider<HomeClassFragmentPresenter> mPresenterProvider) {
    return new AhomeClassFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AhomeClassFragment instance) {
    // get() runs on every call, so whether fragments share a presenter depends on how the provider
    // is scoped.
    BaseAbstractMVPCompatFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
