/*
 * Fills the presenter field of a RequestBidBottomDialog with a GlobalGoodsDetailPresenter. The
 * constructor or create keeps the provider, and each injectMembers call asks it for a presenter
 * and stores it through the base dialog injector's setter.
 */
package com.obrolio.cangbao.ui.global.view;

import com.obrolio.cangbao.base.fragment.BaseDialogFragment_MembersInjector;
import com.obrolio.cangbao.presenter.GlobalGoodsDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequestBidBottomDialog_MembersInjector
    implements MembersInjector<RequestBidBottomDialog> {
  private final Provider<GlobalGoodsDetailPresenter> mPresenterProvider;

  public RequestBidBottomDialog_MembersInjector(
      Provider<GlobalGoodsDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RequestBidBottomDialog> create(
      Provider<GlobalGoodsDetailPresenter> mPresenterProvider) {
    return new RequestBidBottomDialog_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RequestBidBottomDialog instance) {
    // Each call runs a new get(), so whether dialogs share one presenter depends on how the
    // provider is bound.
    BaseDialogFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
