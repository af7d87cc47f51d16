/*
 * Injects the wallet home screen's WalletRechargeRootPresenter and fragment dispatching injector
 * through the base activity's static helpers. The activity calls this presenter in onResume and
 * from the withdraw button, so injection has to finish before the activity resumes.
 */
package com.obrolio.cangbao.ui.personal.wallet;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity_MembersInjector;
import com.obrolio.cangbao.presenter.WalletRechargeRootPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WalletRechargeRootActivity_MembersInjector implements MembersInjector<WalletRechargeRootActivity> {
  private final Provider<WalletRechargeRootPresenter> mPresenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  public WalletRechargeRootActivity_MembersInjector(
      Provider<WalletRechargeRootPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<WalletRechargeRootActivity> create(
      Provider<WalletRechargeRootPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    // Only stores the providers; they are queried later, in injectMembers.
    return new WalletRechargeRootActivity_MembersInjector(mPresenterProvider, mFragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(WalletRechargeRootActivity instance) {
    // Presenter first, then fragment injector. Each get() is asked again for every instance
    // injected, so any sharing depends on provider scope.
    BaseAbstractMVPCompatActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseAbstractMVPCompatActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
  }
}
