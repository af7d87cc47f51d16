/*
 * Injects a ShareBottomDialog's SharePresenter: create wraps the given provider, and injectMembers
 * fetches one presenter per call and passes it to the base-class injector's injectMPresenter. This
 * must run before the dialog touches its presenter.
 */
package com.obrolio.cangbao.widget.dialog;

import com.obrolio.cangbao.base.fragment.BaseDialogFragment_MembersInjector;
import com.obrolio.cangbao.presenter.SharePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareBottomDialog_MembersInjector implements MembersInjector<ShareBottomDialog> {
  private final Provider<SharePresenter> mPresenterProvider;

  public ShareBottomDialog_MembersInjector(Provider<SharePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShareBottomDialog> create(
      Provider<SharePresenter> mPresenterProvider) {
    return new ShareBottomDialog_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShareBottomDialog instance) {
    // Provider.get is called on each injection, so sharing of presenters depends on the provider's
    // scope.
    BaseDialogFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
