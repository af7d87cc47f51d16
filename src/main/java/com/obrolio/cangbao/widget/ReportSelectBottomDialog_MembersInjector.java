/*
 * Supplies the SharePresenter to a ReportSelectBottomDialog. The provider given at construction is
 * asked for a presenter on each injectMembers call, and the result is stored through the base
 * fragment's injector.
 */
package com.obrolio.cangbao.widget;

import com.obrolio.cangbao.base.fragment.BaseDialogFragment_MembersInjector;
import com.obrolio.cangbao.presenter.SharePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportSelectBottomDialog_MembersInjector implements MembersInjector<ReportSelectBottomDialog> {
  private final Provider<SharePresenter> mPresenterProvider;

  public ReportSelectBottomDialog_MembersInjector(Provider<SharePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReportSelectBottomDialog> create(
      Provider<SharePresenter> mPresenterProvider) {
    return new ReportSelectBottomDialog_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReportSelectBottomDialog instance) {
    // get() runs once per injection, so whether dialogs share a presenter depends on the provider.
    BaseDialogFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
