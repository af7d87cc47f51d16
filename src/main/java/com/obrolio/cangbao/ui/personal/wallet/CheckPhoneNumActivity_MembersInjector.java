/*
 * Fills a CheckPhoneNumActivity's injected fields with a CheckPhoneNumPresenter and the fragment
 * DispatchingAndroidInjector. Both providers are held from construction. Each injectMembers call
 * asks each provider for an instance and writes it through the static setters of
 * BaseAbstractMVPCompatActivity_MembersInjector, so the providers decide whether an instance is
 * reused. create is a static factory that does the same as the constructor.
 */
package com.obrolio.cangbao.ui.personal.wallet;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity_MembersInjector;
import com.obrolio.cangbao.presenter.CheckPhoneNumPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CheckPhoneNumActivity_MembersInjector implements MembersInjector<CheckPhoneNumActivity> {
  private final Provider<CheckPhoneNumPresenter> mPresenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  public CheckPhoneNumActivity_MembersInjector(
      Provider<CheckPhoneNumPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<CheckPhoneNumActivity> create(
      Provider<CheckPhoneNumPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    return new CheckPhoneNumActivity_MembersInjector(
        mPresenterProvider, mFragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(CheckPhoneNumActivity instance) {
    // The presenter is set before the fragment injector, and both assignments happen on every
    // call.
    BaseAbstractMVPCompatActivity_MembersInjector.injectMPresenter(
        instance, mPresenterProvider.get());
    BaseAbstractMVPCompatActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
  }
}
