/*
 * Dagger members injector for LiveSellFragment. create wraps a Provider of LiveSellPresenter, and
 * each injectMembers call gets a presenter from it and gives it to
 * BaseAbstractMVPCompatFragment_MembersInjector.injectMPresenter for the fragment.
 */
package com.obrolio.cangbao.ui.qiniu.fragment;

import com.obrolio.cangbao.base.fragment.BaseAbstractMVPCompatFragment_MembersInjector;
import com.obrolio.cangbao.presenter.qiniu.LiveSellPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveSellFragment_MembersInjector
    implements MembersInjector<LiveSellFragment> {
  private final Provider<LiveSellPresenter> mPresenterProvider;

  public LiveSellFragment_MembersInjector(
      Provider<LiveSellPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LiveSellFragment> create(
      Provider<LiveSellPresenter> mPresenterProvider) {
    return new LiveSellFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LiveSellFragment instance) {
    BaseAbstractMVPCompatFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
