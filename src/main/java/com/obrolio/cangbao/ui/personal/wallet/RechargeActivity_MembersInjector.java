/*
 * Supplies a RechargeActivity with its CommonPresenter and its fragment injector. Each
 * injectMembers call pulls one value from each Provider and passes both to the base activity's
 * injector setters, presenter first.
 */
package com.obrolio.cangbao.ui.personal.wallet;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity_MembersInjector;
import com.obrolio.cangbao.presenter.CommonPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RechargeActivity_MembersInjector implements MembersInjector<RechargeActivity> {
  /**
   * get() is called on every injection, so whether two activities share one presenter depends on
   * how this provider is scoped.
   */
  private final Provider<CommonPresenter> mPresenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  public RechargeActivity_MembersInjector(
      Provider<CommonPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
  }

  /**
   * Static factory that does the same as the constructor, returned as the MembersInjector
   * interface.
   */
  public static MembersInjector<RechargeActivity> create(
      Provider<CommonPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    return new RechargeActivity_MembersInjector(
        mPresenterProvider, mFragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(RechargeActivity instance) {
    // The presenter and fragment injector fields are assigned through the MVP base activity's
    // injector setters, not by this class.
    BaseAbstractMVPCompatActivity_MembersInjector.injectMPresenter(
        instance, mPresenterProvider.get());
    BaseAbstractMVPCompatActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
  }
}
