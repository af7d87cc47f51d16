/*
 * Sets a HomeClassFragment's presenter by asking the stored provider on each injectMembers call.
 * The value is handed to the base fragment injector's static helper, so the presenter type must
 * match what that helper accepts.
 */
package com.obrolio.cangbao.ui.find;

import com.obrolio.cangbao.base.fragment.BaseAbstractMVPCompatFragment_MembersInjector;
import com.obrolio.cangbao.presenter.HomeClassFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeClassFragment_MembersInjector implements MembersInjector<HomeClassFragment> {
  private final Provider<HomeClassFragmentPresenter> mPresenterProvider;

  public HomeClassFragment_MembersInjector(Provider<HomeClassFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeClassFragment> create(Provider<HomeClassFragmentPresenter> mPresenterProvider) {
    return new HomeClassFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeClassFragment instance) {
    BaseAbstractMVPCompatFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
