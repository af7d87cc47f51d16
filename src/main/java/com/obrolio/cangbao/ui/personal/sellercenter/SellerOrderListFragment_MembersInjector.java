/*
 * Supplies SellerOrderListFragment with its presenter through Dagger. The constructor or create
 * stores a provider. Each injectMembers call then takes one presenter from it and passes it to the
 * base fragment's injector, which sets mPresenter.
 */
package com.obrolio.cangbao.ui.personal.sellercenter;

import com.obrolio.cangbao.base.fragment.BaseAbstractMVPCompatFragment_MembersInjector;
import com.obrolio.cangbao.presenter.SellerOrderListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SellerOrderListFragment_MembersInjector implements MembersInjector<SellerOrderListFragment> {
  private final Provider<SellerOrderListPresenter> mPresenterProvider;

  public SellerOrderListFragment_MembersInjector(
      Provider<SellerOrderListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SellerOrderListFragment> create(
      Provider<SellerOrderListPresenter> mPresenterProvider) {
    return new SellerOrderListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SellerOrderListFragment instance) {
    // The mPresenter field belongs to the MVP base fragment, so injection goes through that
    // class's static helper.
    BaseAbstractMVPCompatFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
