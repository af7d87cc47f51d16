/*
 * Injects an InputPayPwDrawwalletPresenter and the fragment dispatching injector into the withdraw
 * activity through the base activity's static helpers. The providers are held from construction or
 * from create. They are queried once per injectMembers call, presenter first.
 */
package com.obrolio.cangbao.ui.personal.wallet;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity_MembersInjector;
import com.obrolio.cangbao.presenter.InputPayPwDrawwalletPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WithdrawToWalletActivity_MembersInjector implements MembersInjector<WithdrawToWalletActivity> {
  private final Provider<InputPayPwDrawwalletPresenter> mPresenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  public WithdrawToWalletActivity_MembersInjector(
      Provider<InputPayPwDrawwalletPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<WithdrawToWalletActivity> create(
      Provider<InputPayPwDrawwalletPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    // Stores the providers; no presenter or injector is created here.
    return new WithdrawToWalletActivity_MembersInjector(mPresenterProvider, mFragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(WithdrawToWalletActivity instance) {
    // If the presenter provider's get() throws, neither field is set. If the second get() throws,
    // only the presenter is set.
    BaseAbstractMVPCompatActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseAbstractMVPCompatActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
  }
}
