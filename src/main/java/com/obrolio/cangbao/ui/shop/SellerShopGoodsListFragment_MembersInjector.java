/*
 * Gives SellerShopGoodsListFragment its presenter. The instance keeps a Provider, and
 * injectMembers takes one presenter from it and passes it to the base-fragment injector, which
 * sets the inherited mPresenter field. The fragment's request paths check or use that field, so
 * injection must come before they run.
 */
package com.obrolio.cangbao.ui.shop;

import com.obrolio.cangbao.base.fragment.BaseAbstractMVPCompatFragment_MembersInjector;
import com.obrolio.cangbao.presenter.SellerShopGoodsListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SellerShopGoodsListFragment_MembersInjector implements MembersInjector<SellerShopGoodsListFragment> {
  private final Provider<SellerShopGoodsListPresenter> mPresenterProvider;

  public SellerShopGoodsListFragment_MembersInjector(Provider<SellerShopGoodsListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SellerShopGoodsListFragment> create(Provider<SellerShopGoodsListPresenter> mPresenterProvider) {
    return new SellerShopGoodsListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SellerShopGoodsListFragment instance) {
    // Calls get() once per injection; whether that yields a new or shared presenter depends on the
    // provider's binding.
    BaseAbstractMVPCompatFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
