/*
 * Supplies a WalletRecordPresenter and the fragment injector to a BalanceRecordActivity from two
 * Provider objects. The constructor and create only store them, and injectMembers fetches one
 * value from each. The values are handed to static helpers of
 * BaseAbstractMVPCompatActivity_MembersInjector, even though the activity extends
 * BaseAbstractRootCompatActivity.
 */
package com.obrolio.cangbao.ui.personal.wallet;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity_MembersInjector;
import com.obrolio.cangbao.presenter.WalletRecordPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BalanceRecordActivity_MembersInjector implements MembersInjector<BalanceRecordActivity> {
  private final Provider<WalletRecordPresenter> mPresenterProvider;
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  public BalanceRecordActivity_MembersInjector(Provider<WalletRecordPresenter> mPresenterProvider, Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<BalanceRecordActivity> create(Provider<WalletRecordPresenter> mPresenterProvider, Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    return new BalanceRecordActivity_MembersInjector(mPresenterProvider, mFragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(BalanceRecordActivity instance) {
    // The presenter is set before the fragment injector. Each get() runs at injection time, so a
    // provider's scope decides whether the instance is shared.
    BaseAbstractMVPCompatActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseAbstractMVPCompatActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
  }
}
