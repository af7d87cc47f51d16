/*
 * Dagger members injector for BaseAbstractRootFragment. It keeps a presenter Provider, and for
 * each fragment passed to injectMembers it asks the Provider for a presenter and stores it on that
 * fragment.
 */
package com.obrolio.cangbao.base.fragment;

import com.obrolio.cangbao.base.presenter.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseAbstractRootFragment_MembersInjector<T extends BasePresenter>
    implements MembersInjector<BaseAbstractRootFragment<T>> {
  private final Provider<T> mPresenterProvider;

  public BaseAbstractRootFragment_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BasePresenter> MembersInjector<BaseAbstractRootFragment<T>> create(
      Provider<T> mPresenterProvider) {
    return new BaseAbstractRootFragment_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseAbstractRootFragment<T> instance) {
    // The write goes through the parent class's injector because the presenter field is declared
    // on BaseAbstractMVPCompatFragment, not on this fragment.
    BaseAbstractMVPCompatFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
