/*
 * Dagger members injector for BuyerOrderReturnRootFragment: injectMembers asks the held Provider
 * for a CommonPresenter and hands it to the base fragment injector's injectMPresenter, and create
 * is a static factory that just calls the constructor.
 */
package com.obrolio.cangbao.ui.order;

import com.obrolio.cangbao.base.fragment.BaseAbstractMVPCompatFragment_MembersInjector;
import com.obrolio.cangbao.presenter.CommonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyerOrderReturnRootFragment_MembersInjector implements MembersInjector<BuyerOrderReturnRootFragment> {
  private final Provider<CommonPresenter> mPresenterProvider;

  public BuyerOrderReturnRootFragment_MembersInjector(Provider<CommonPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BuyerOrderReturnRootFragment> create(
      Provider<CommonPresenter> mPresenterProvider) {
    return new BuyerOrderReturnRootFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BuyerOrderReturnRootFragment instance) {
    // Provider.get runs on every injection, so whether fragments share a presenter depends on the
    // provider's scope.
    BaseAbstractMVPCompatFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
