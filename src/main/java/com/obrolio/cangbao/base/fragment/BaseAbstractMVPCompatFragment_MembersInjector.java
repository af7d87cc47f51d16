/*
 * Dagger members injector for BaseAbstractMVPCompatFragment: it takes the presenter from the given
 * Provider and assigns it to the fragment's public mPresenter field. The fragment obtains it
 * through AndroidSupportInjection in onAttach.
 */
package com.obrolio.cangbao.base.fragment;

import com.obrolio.cangbao.base.presenter.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseAbstractMVPCompatFragment_MembersInjector<T extends IPresenter> implements MembersInjector<BaseAbstractMVPCompatFragment<T>> {
  private final Provider<T> mPresenterProvider;

  public BaseAbstractMVPCompatFragment_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends IPresenter> MembersInjector<BaseAbstractMVPCompatFragment<T>> create(
      Provider<T> mPresenterProvider) {
    return new BaseAbstractMVPCompatFragment_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseAbstractMVPCompatFragment<T> instance) {
    // Provider.get() is called once per injection, so each fragment gets whatever instance the
    // provider supplies at that moment.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <T extends IPresenter> void injectMPresenter(
      BaseAbstractMVPCompatFragment<T> instance, T mPresenter) {
    // Assigns the field directly, which is why mPresenter must not be private.
    instance.mPresenter = mPresenter;
  }
}
