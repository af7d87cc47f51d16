/*
 * Supplies SellerAuctionGoodsListFragment with its presenter: it keeps a provider, and each
 * injectMembers call takes one presenter from it and passes it to the base fragment's injector,
 * which sets the presenter field.
 */
package com.obrolio.cangbao.ui.personal;

import com.obrolio.cangbao.base.fragment.BaseAbstractMVPCompatFragment_MembersInjector;
import com.obrolio.cangbao.presenter.SellerAuctionGoodsListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SellerAuctionGoodsListFragment_MembersInjector
    implements MembersInjector<SellerAuctionGoodsListFragment> {
  private final Provider<SellerAuctionGoodsListPresenter> mPresenterProvider;

  public SellerAuctionGoodsListFragment_MembersInjector(
      Provider<SellerAuctionGoodsListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SellerAuctionGoodsListFragment> create(
      Provider<SellerAuctionGoodsListPresenter> mPresenterProvider) {
    return new SellerAuctionGoodsListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SellerAuctionGoodsListFragment instance) {
    // Asks the provider anew on every call, so whether instances are shared depends on how the
    // provider is scoped.
    BaseAbstractMVPCompatFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
