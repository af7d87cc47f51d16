/*
 * Dagger members injector for AuctionGoodRootListFragment. Each injectMembers call takes whatever
 * AuctionPresenter the provider returns and passes it to the base fragment's injector, which sets
 * the presenter field the fragment uses for all of its data requests.
 */
package com.obrolio.cangbao.ui.auction;

import com.obrolio.cangbao.base.fragment.BaseAbstractMVPCompatFragment_MembersInjector;
import com.obrolio.cangbao.presenter.AuctionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuctionGoodRootListFragment_MembersInjector implements MembersInjector<AuctionGoodRootListFragment> {
  private final Provider<AuctionPresenter> mPresenterProvider;

  public AuctionGoodRootListFragment_MembersInjector(Provider<AuctionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AuctionGoodRootListFragment> create(Provider<AuctionPresenter> mPresenterProvider) {
    return new AuctionGoodRootListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AuctionGoodRootListFragment instance) {
    BaseAbstractMVPCompatFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
