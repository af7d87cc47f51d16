/*
 * Supplies HasJoinAuctionGoodListFragment with its presenter. Each injectMembers call takes a
 * presenter from the provider and hands it to the base fragment's injector, which assigns
 * mPresenter.
 */
package com.obrolio.cangbao.ui.personal.personalList;

import com.obrolio.cangbao.base.fragment.BaseAbstractMVPCompatFragment_MembersInjector;
import com.obrolio.cangbao.presenter.HasAuctionGoodsListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HasJoinAuctionGoodListFragment_MembersInjector implements MembersInjector<HasJoinAuctionGoodListFragment> {
  private final Provider<HasAuctionGoodsListPresenter> mPresenterProvider;

  public HasJoinAuctionGoodListFragment_MembersInjector(
      Provider<HasAuctionGoodsListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HasJoinAuctionGoodListFragment> create(
      Provider<HasAuctionGoodsListPresenter> mPresenterProvider) {
    return new HasJoinAuctionGoodListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HasJoinAuctionGoodListFragment instance) {
    // A new provider.get() happens on every injection; whether that returns a shared or a fresh
    // presenter depends on how the provider is scoped.
    BaseAbstractMVPCompatFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
