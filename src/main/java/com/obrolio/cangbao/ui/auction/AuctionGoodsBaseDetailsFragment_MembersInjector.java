/*
 * Dagger members injector for AuctionGoodsBaseDetailsFragment. On each call, injectMembers asks
 * the provider for an AuctionGoodsBaseDetailsPresenter and passes it to the shared base-fragment
 * injector, which stores it as the fragment's presenter. create builds an injector around a given
 * provider.
 */
package com.obrolio.cangbao.ui.auction;

import com.obrolio.cangbao.base.fragment.BaseAbstractMVPCompatFragment_MembersInjector;
import com.obrolio.cangbao.presenter.AuctionGoodsBaseDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuctionGoodsBaseDetailsFragment_MembersInjector implements MembersInjector<AuctionGoodsBaseDetailsFragment> {
  private final Provider<AuctionGoodsBaseDetailsPresenter> mPresenterProvider;

  public AuctionGoodsBaseDetailsFragment_MembersInjector(Provider<AuctionGoodsBaseDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AuctionGoodsBaseDetailsFragment> create(Provider<AuctionGoodsBaseDetailsPresenter> mPresenterProvider) {
    return new AuctionGoodsBaseDetailsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AuctionGoodsBaseDetailsFragment instance) {
    BaseAbstractMVPCompatFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
