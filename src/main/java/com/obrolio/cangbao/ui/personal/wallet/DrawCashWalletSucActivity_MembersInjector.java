/*
 * Injects a DrawCashWalletSucActivity with two values drawn from Dagger providers: a
 * CommonPresenter and a dispatching injector for support fragments. The constructor and the static
 * create method both only keep the providers. The providers are queried only inside injectMembers,
 * once for each call. Both values are assigned by the base class's injector helpers, because the
 * fields they fill are declared on BaseAbstractMVPCompatActivity.
 */
package com.obrolio.cangbao.ui.personal.wallet;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity_MembersInjector;
import com.obrolio.cangbao.presenter.CommonPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DrawCashWalletSucActivity_MembersInjector implements MembersInjector<DrawCashWalletSucActivity> {
  /**
   * Provides the presenter; this activity uses the shared CommonPresenter type.
   */
  private final Provider<CommonPresenter> mPresenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  public DrawCashWalletSucActivity_MembersInjector(
      Provider<CommonPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mFragmentDispatchingAndroidInjectorProvider =
        mFragmentDispatchingAndroidInjectorProvider;
  }

  /**
   * Returns a new injector over the given providers and is equivalent to calling the constructor.
   */
  public static MembersInjector<DrawCashWalletSucActivity> create(
      Provider<CommonPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    return new DrawCashWalletSucActivity_MembersInjector(mPresenterProvider, mFragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(DrawCashWalletSucActivity instance) {
    // The presenter is set before the fragment injector; each get is evaluated at injection time,
    // not at construction.
    BaseAbstractMVPCompatActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseAbstractMVPCompatActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
  }
}
