/*
 * Dagger injector for the order list fragment: injectMembers takes a presenter from the provider
 * each time it runs and hands it to the base fragment's injector, which sets the fragment's
 * mPresenter.
 */
package com.obrolio.cangbao.ui.order;

import com.obrolio.cangbao.base.fragment.BaseAbstractMVPCompatFragment_MembersInjector;
import com.obrolio.cangbao.presenter.BuyerOrderListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyerOrderListFragment_MembersInjector implements MembersInjector<BuyerOrderListFragment> {
  private final Provider<BuyerOrderListPresenter> mPresenterProvider;

  public BuyerOrderListFragment_MembersInjector(Provider<BuyerOrderListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BuyerOrderListFragment> create(
      Provider<BuyerOrderListPresenter> mPresenterProvider) {
    return new BuyerOrderListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BuyerOrderListFragment instance) {
    // The provider is asked for a presenter once per injected fragment instance.
    BaseAbstractMVPCompatFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
