/*
 * Sets the presenter of a SellOrderReturnRootFragment by asking the captured provider for a
 * CommonPresenter and passing it to the base MVP fragment's static setter. Unlike the activity
 * injectors, it handles no fragment dispatching injector.
 */
package com.obrolio.cangbao.ui.personal.sellercenter;

import com.obrolio.cangbao.base.fragment.BaseAbstractMVPCompatFragment_MembersInjector;
import com.obrolio.cangbao.presenter.CommonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SellOrderReturnRootFragment_MembersInjector implements MembersInjector<SellOrderReturnRootFragment> {
  private final Provider<CommonPresenter> mPresenterProvider;

  public SellOrderReturnRootFragment_MembersInjector(Provider<CommonPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SellOrderReturnRootFragment> create(
      Provider<CommonPresenter> mPresenterProvider) {
    return new SellOrderReturnRootFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SellOrderReturnRootFragment instance) {
    BaseAbstractMVPCompatFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
