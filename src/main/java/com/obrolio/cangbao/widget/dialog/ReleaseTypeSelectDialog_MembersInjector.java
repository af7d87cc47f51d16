/*
 * Injects a ReleaseTypeSelectDialog's CommonPresenter: create wraps the given provider, and
 * injectMembers fetches a presenter from it and passes it to the base-class injector's
 * injectMPresenter. Injection has to run before the dialog uses its presenter.
 */
package com.obrolio.cangbao.widget.dialog;

import com.obrolio.cangbao.base.fragment.BaseDialogFragment_MembersInjector;
import com.obrolio.cangbao.presenter.CommonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReleaseTypeSelectDialog_MembersInjector implements MembersInjector<ReleaseTypeSelectDialog> {
  private final Provider<CommonPresenter> mPresenterProvider;

  public ReleaseTypeSelectDialog_MembersInjector(Provider<CommonPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReleaseTypeSelectDialog> create(
      Provider<CommonPresenter> mPresenterProvider) {
    return new ReleaseTypeSelectDialog_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReleaseTypeSelectDialog instance) {
    // Provider.get runs once per injection, so whether dialogs share one presenter depends on the
    // provider's scope.
    BaseDialogFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
