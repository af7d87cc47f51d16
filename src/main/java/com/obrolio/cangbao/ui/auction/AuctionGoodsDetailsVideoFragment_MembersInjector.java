/*
 * Gives an AuctionGoodsDetailsVideoFragment its AuctionGoodsVideoPagerPresenter through the base
 * fragment injector's static setter. Unlike the activity injectors here, it holds no fragment
 * injector provider.
 */
package com.obrolio.cangbao.ui.auction;

import com.obrolio.cangbao.base.fragment.BaseAbstractMVPCompatFragment_MembersInjector;
import com.obrolio.cangbao.presenter.AuctionGoodsVideoPagerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuctionGoodsDetailsVideoFragment_MembersInjector
    implements MembersInjector<AuctionGoodsDetailsVideoFragment> {

  private final Provider<AuctionGoodsVideoPagerPresenter> mPresenterProvider;

  public AuctionGoodsDetailsVideoFragment_MembersInjector(
      Provider<AuctionGoodsVideoPagerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AuctionGoodsDetailsVideoFragment> create(
      Provider<AuctionGoodsVideoPagerPresenter> mPresenterProvider) {
    return new AuctionGoodsDetailsVideoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AuctionGoodsDetailsVideoFragment instance) {
    // The provider is asked again on every call, so whether a second injection yields the same
    // presenter depends on that provider's binding.
    BaseAbstractMVPCompatFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
