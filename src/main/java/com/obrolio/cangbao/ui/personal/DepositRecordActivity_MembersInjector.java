/*
 * Fills a DepositRecordActivity with a DepositRecordRootPresenter and a fragment
 * DispatchingAndroidInjector, both taken from Dagger providers. Each injectMembers call asks each
 * provider for a value and passes it to the base activity's injector helpers. Whether instances
 * are shared across activities depends on how the providers are scoped.
 */
package com.obrolio.cangbao.ui.personal;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity_MembersInjector;
import com.obrolio.cangbao.presenter.DepositRecordRootPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DepositRecordActivity_MembersInjector implements MembersInjector<DepositRecordActivity> {
  private final Provider<DepositRecordRootPresenter> mPresenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  public DepositRecordActivity_MembersInjector(Provider<DepositRecordRootPresenter> mPresenterProvider, Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
  }

  /**
   * A static factory that does the same as the constructor but returns the MembersInjector
   * interface type.
   */
  public static MembersInjector<DepositRecordActivity> create(Provider<DepositRecordRootPresenter> mPresenterProvider, Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    return new DepositRecordActivity_MembersInjector(mPresenterProvider, mFragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(DepositRecordActivity instance) {
    // The presenter is set before the fragment injector. Each get() may return a fresh or a shared
    // instance.
    BaseAbstractMVPCompatActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseAbstractMVPCompatActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
  }
}
