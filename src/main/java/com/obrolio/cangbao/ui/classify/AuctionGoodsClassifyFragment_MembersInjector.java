package com.obrolio.cangbao.ui.classify;

import com.obrolio.cangbao.base.fragment.BaseAbstractMVPCompatFragment_MembersInjector;
import com.obrolio.cangbao.presenter.ClassifyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector: at each injection it takes a presenter from the provider and sets it
 * through the base fragment's injector.
 */
public final class AuctionGoodsClassifyFragment_MembersInjector
    implements MembersInjector<AuctionGoodsClassifyFragment> {
  private final Provider<ClassifyPresenter> mPresenterProvider;

  public AuctionGoodsClassifyFragment_MembersInjector(Provider<ClassifyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AuctionGoodsClassifyFragment> create(
      Provider<ClassifyPresenter> mPresenterProvider) {
    return new AuctionGoodsClassifyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AuctionGoodsClassifyFragment instance) {
    BaseAbstractMVPCompatFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
