/*
 * Dagger member injection for SelectSizeDialog. The injector holds a presenter provider, and each
 * injectMembers call takes a CommonPresenter from it and sets it on the dialog through the base
 * fragment's injector.
 */
package com.obrolio.cangbao.ui.release.view;

import com.obrolio.cangbao.base.fragment.BaseDialogFragment_MembersInjector;
import com.obrolio.cangbao.presenter.CommonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectSizeDialog_MembersInjector implements MembersInjector<SelectSizeDialog> {
  private final Provider<CommonPresenter> mPresenterProvider;

  public SelectSizeDialog_MembersInjector(Provider<CommonPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectSizeDialog> create(
      Provider<CommonPresenter> mPresenterProvider) {
    return new SelectSizeDialog_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectSizeDialog instance) {
    // get() is called once per injection, so whether dialogs share a presenter depends on how the
    // provider is scoped.
    BaseDialogFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
