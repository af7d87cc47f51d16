/*
 * Dagger members injector for ActionFragment. It keeps a Provider of ActionPresenter, and on each
 * injectMembers call it gets a presenter from it and passes it to
 * BaseAbstractMVPCompatFragment_MembersInjector.injectMPresenter, which fills the mPresenter the
 * fragment uses.
 */
package com.obrolio.cangbao.ui.qiniu.fragment;

import com.obrolio.cangbao.base.fragment.BaseAbstractMVPCompatFragment_MembersInjector;
import com.obrolio.cangbao.presenter.qiniu.ActionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActionFragment_MembersInjector
    implements MembersInjector<ActionFragment> {
  private final Provider<ActionPresenter> mPresenterProvider;

  public ActionFragment_MembersInjector(
      Provider<ActionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ActionFragment> create(
      Provider<ActionPresenter> mPresenterProvider) {
    return new ActionFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ActionFragment instance) {
    BaseAbstractMVPCompatFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
