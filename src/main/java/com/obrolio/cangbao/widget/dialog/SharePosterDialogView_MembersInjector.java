/*
 * Injects a SharePosterDialogView's SharePresenter: create wraps the given provider, and
 * injectMembers fetches a presenter from it and hands it to the base-class injector's
 * injectMPresenter. The injection has to happen before the dialog uses its presenter.
 */
package com.obrolio.cangbao.widget.dialog;

import com.obrolio.cangbao.base.fragment.BaseDialogFragment_MembersInjector;
import com.obrolio.cangbao.presenter.SharePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SharePosterDialogView_MembersInjector implements MembersInjector<SharePosterDialogView> {
  private final Provider<SharePresenter> mPresenterProvider;

  public SharePosterDialogView_MembersInjector(Provider<SharePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SharePosterDialogView> create(
      Provider<SharePresenter> mPresenterProvider) {
    return new SharePosterDialogView_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SharePosterDialogView instance) {
    // One Provider.get per injection, so whether presenters are shared follows from the provider's
    // scope.
    BaseDialogFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
