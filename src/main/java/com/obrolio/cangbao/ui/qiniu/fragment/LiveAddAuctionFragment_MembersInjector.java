/*
 * Dagger members injector for LiveAddAuctionFragment. The static create method wraps a Provider of
 * LiveAddAuctionPresenter. Every injectMembers call asks that provider for a presenter and hands
 * it to BaseAbstractMVPCompatFragment_MembersInjector.injectMPresenter to set the fragment's
 * mPresenter.
 */
package com.obrolio.cangbao.ui.qiniu.fragment;

import com.obrolio.cangbao.base.fragment.BaseAbstractMVPCompatFragment_MembersInjector;
import com.obrolio.cangbao.presenter.qiniu.LiveAddAuctionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveAddAuctionFragment_MembersInjector
    implements MembersInjector<LiveAddAuctionFragment> {
  private final Provider<LiveAddAuctionPresenter> mPresenterProvider;

  public LiveAddAuctionFragment_MembersInjector(
      Provider<LiveAddAuctionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LiveAddAuctionFragment> create(
      Provider<LiveAddAuctionPresenter> mPresenterProvider) {
    return new LiveAddAuctionFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LiveAddAuctionFragment instance) {
    BaseAbstractMVPCompatFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
