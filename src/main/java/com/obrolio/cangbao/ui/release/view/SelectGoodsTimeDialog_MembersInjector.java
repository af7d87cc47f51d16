/*
 * Dagger members injector for SelectGoodsTimeDialog. It keeps a CommentPresenter Provider, and
 * each injectMembers call takes one presenter from it and passes it, with the dialog, to
 * BaseDialogFragment_MembersInjector.injectMPresenter.
 */
package com.obrolio.cangbao.ui.release.view;

import com.obrolio.cangbao.base.fragment.BaseDialogFragment_MembersInjector;
import com.obrolio.cangbao.presenter.CommentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectGoodsTimeDialog_MembersInjector implements MembersInjector<SelectGoodsTimeDialog> {
  private final Provider<CommentPresenter> mPresenterProvider;

  public SelectGoodsTimeDialog_MembersInjector(Provider<CommentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectGoodsTimeDialog> create(
      Provider<CommentPresenter> mPresenterProvider) {
    return new SelectGoodsTimeDialog_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectGoodsTimeDialog instance) {
    // get() is called on every injection, so whether dialogs share a presenter depends on how the
    // provider is scoped.
    BaseDialogFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
