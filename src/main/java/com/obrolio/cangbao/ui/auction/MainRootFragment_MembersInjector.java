/*
 * Supplies the fragment's presenter: injectMembers takes a presenter from the provider and hands
 * it to the base fragment's injector, which sets it on the instance.
 */
package com.obrolio.cangbao.ui.auction;

import com.obrolio.cangbao.base.fragment.BaseAbstractMVPCompatFragment_MembersInjector;
import com.obrolio.cangbao.presenter.MainRootPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainRootFragment_MembersInjector implements MembersInjector<MainRootFragment> {
  private final Provider<MainRootPresenter> mPresenterProvider;

  public MainRootFragment_MembersInjector(Provider<MainRootPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainRootFragment> create(
      Provider<MainRootPresenter> mPresenterProvider) {
    return new MainRootFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainRootFragment instance) {
    // get() runs on every injection, so whether fragments share a presenter depends on how the
    // provider is scoped.
    BaseAbstractMVPCompatFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
