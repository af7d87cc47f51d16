/*
 * Dagger members injector for BindPhoneNumberActivity. It keeps a LoginPresenter provider and a
 * fragment dispatching injector provider. Each injectMembers call takes a value from each provider
 * and stores it on the activity through the base activity injector's static setters. The order is
 * presenter first, then the fragment injector. No value is cached between calls.
 */
package com.obrolio.cangbao.ui.login;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity_MembersInjector;
import com.obrolio.cangbao.presenter.LoginPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds only the two final providers, so the same instance can be reused for many activities.
 */
public final class BindPhoneNumberActivity_MembersInjector implements MembersInjector<BindPhoneNumberActivity> {
  private final Provider<LoginPresenter> mPresenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  public BindPhoneNumberActivity_MembersInjector(
      Provider<LoginPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<BindPhoneNumberActivity> create(
      Provider<LoginPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    return new BindPhoneNumberActivity_MembersInjector(
        mPresenterProvider, mFragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(BindPhoneNumberActivity instance) {
    // Goes through the base class's injector because mPresenter is declared on
    // BaseAbstractMVPCompatActivity, typed here as LoginPresenter.
    BaseAbstractMVPCompatActivity_MembersInjector.injectMPresenter(
        instance, mPresenterProvider.get());
    BaseAbstractMVPCompatActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
  }
}
