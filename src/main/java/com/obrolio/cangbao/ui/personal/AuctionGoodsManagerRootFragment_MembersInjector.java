/*
 * Dagger injector for AuctionGoodsManagerRootFragment. It keeps a CommonPresenter provider and,
 * each time injectMembers runs, takes a presenter from it and hands it to the MVP base fragment's
 * injector, which assigns the inherited presenter field. create is a static factory that does the
 * same as the constructor.
 */
package com.obrolio.cangbao.ui.personal;

import com.obrolio.cangbao.base.fragment.BaseAbstractMVPCompatFragment_MembersInjector;
import com.obrolio.cangbao.presenter.CommonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuctionGoodsManagerRootFragment_MembersInjector implements MembersInjector<AuctionGoodsManagerRootFragment> {
  private final Provider<CommonPresenter> mPresenterProvider;

  public AuctionGoodsManagerRootFragment_MembersInjector(
      Provider<CommonPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AuctionGoodsManagerRootFragment> create(
      Provider<CommonPresenter> mPresenterProvider) {
    return new AuctionGoodsManagerRootFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AuctionGoodsManagerRootFragment instance) {
    // The presenter is resolved from the provider only at this point and written into the base
    // class's field.
    BaseAbstractMVPCompatFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
