/*
 * Supplies a MessageRootFragment with its CommonPresenter by taking one from the stored provider
 * and passing it to the base fragment's presenter setter.
 */
package com.obrolio.cangbao.ui;

import com.obrolio.cangbao.base.fragment.BaseAbstractMVPCompatFragment_MembersInjector;
import com.obrolio.cangbao.presenter.CommonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageRootFragment_MembersInjector
    implements MembersInjector<MessageRootFragment> {
  private final Provider<CommonPresenter> mPresenterProvider;

  public MessageRootFragment_MembersInjector(Provider<CommonPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MessageRootFragment> create(
      Provider<CommonPresenter> mPresenterProvider) {
    return new MessageRootFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MessageRootFragment instance) {
    // The provider is asked on every injectMembers call, so whether fragments share one presenter
    // depends on how that provider is scoped.
    BaseAbstractMVPCompatFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
