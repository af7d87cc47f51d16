/*
 * Dagger members injector for LiveAddPriceFragment. It holds a Provider of LiveAddPricePresenter
 * given through the constructor or create. Each injectMembers call takes one presenter from the
 * provider and passes it to the base fragment injector's injectMPresenter.
 */
package com.obrolio.cangbao.ui.qiniu.fragment;

import com.obrolio.cangbao.base.fragment.BaseAbstractMVPCompatFragment_MembersInjector;
import com.obrolio.cangbao.presenter.qiniu.LiveAddPricePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveAddPriceFragment_MembersInjector
    implements MembersInjector<LiveAddPriceFragment> {
  private final Provider<LiveAddPricePresenter> mPresenterProvider;

  public LiveAddPriceFragment_MembersInjector(
      Provider<LiveAddPricePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LiveAddPriceFragment> create(
      Provider<LiveAddPricePresenter> mPresenterProvider) {
    return new LiveAddPriceFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LiveAddPriceFragment instance) {
    BaseAbstractMVPCompatFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
