/*
 * Fills the presenter field of a SelectTimeIntervalDialog with a CommonPresenter. The presenter
 * comes from the provider held since construction and is set through the base dialog injector's
 * setter.
 */
package com.obrolio.cangbao.ui.global.view;

import com.obrolio.cangbao.base.fragment.BaseDialogFragment_MembersInjector;
import com.obrolio.cangbao.presenter.CommonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectTimeIntervalDialog_MembersInjector
    implements MembersInjector<SelectTimeIntervalDialog> {
  private final Provider<CommonPresenter> mPresenterProvider;

  public SelectTimeIntervalDialog_MembersInjector(Provider<CommonPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectTimeIntervalDialog> create(
      Provider<CommonPresenter> mPresenterProvider) {
    return new SelectTimeIntervalDialog_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectTimeIntervalDialog instance) {
    // A new get() runs on each injection; whether presenters are shared depends on how the
    // provider is bound.
    BaseDialogFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
