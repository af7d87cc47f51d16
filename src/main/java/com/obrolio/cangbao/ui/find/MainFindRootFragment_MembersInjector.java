/*
 * Sets a MainFindRootFragment's FindPresenter by asking the stored provider on each injectMembers
 * call. The value goes through the base fragment injector's static helper, which is where the
 * fragment's mPresenter is set.
 */
package com.obrolio.cangbao.ui.find;

import com.obrolio.cangbao.base.fragment.BaseAbstractMVPCompatFragment_MembersInjector;
import com.obrolio.cangbao.presenter.FindPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainFindRootFragment_MembersInjector implements MembersInjector<MainFindRootFragment> {
  private final Provider<FindPresenter> mPresenterProvider;

  public MainFindRootFragment_MembersInjector(Provider<FindPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainFindRootFragment> create(Provider<FindPresenter> mPresenterProvider) {
    return new MainFindRootFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainFindRootFragment instance) {
    BaseAbstractMVPCompatFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
