/*
 * Supplies a RechargeMoneyActivity with its RechargeMoneyPresenter and its fragment injector. Each
 * injectMembers call pulls one value from each Provider and passes both to the base activity's
 * injector setters, presenter first.
 */
package com.obrolio.cangbao.ui.personal.wallet;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity_MembersInjector;
import com.obrolio.cangbao.presenter.RechargeMoneyPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RechargeMoneyActivity_MembersInjector
    implements MembersInjector<RechargeMoneyActivity> {
  /**
   * get() runs on every injection, so whether two activities share a presenter depends on this
   * provider's scope.
   */
  private final Provider<RechargeMoneyPresenter> mPresenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  public RechargeMoneyActivity_MembersInjector(
      Provider<RechargeMoneyPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
  }

  /**
   * Static factory that does the same as the constructor, returned as the MembersInjector
   * interface.
   */
  public static MembersInjector<RechargeMoneyActivity> create(
      Provider<RechargeMoneyPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    return new RechargeMoneyActivity_MembersInjector(
        mPresenterProvider, mFragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(RechargeMoneyActivity instance) {
    // Both fields are assigned through the MVP base activity's injector setters rather than by
    // this class.
    BaseAbstractMVPCompatActivity_MembersInjector.injectMPresenter(
        instance, mPresenterProvider.get());
    BaseAbstractMVPCompatActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
  }
}
