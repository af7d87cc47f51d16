/*
 * Fills the activity's presenter and fragment DispatchingAndroidInjector, both fields it inherits
 * from BaseAbstractMVPCompatActivity. Each value is taken from its Provider and passed to the base
 * class injector's static setters.
 */
package com.obrolio.cangbao.ui.deposit;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity_MembersInjector;
import com.obrolio.cangbao.presenter.GoodsDepositPayPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GoodsDepositPayActivity_MembersInjector implements MembersInjector<GoodsDepositPayActivity> {
  private final Provider<GoodsDepositPayPresenter> mPresenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  public GoodsDepositPayActivity_MembersInjector(
      Provider<GoodsDepositPayPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
  }

  // Static factory that does the same as the constructor, keeping the same order of providers.
  public static MembersInjector<GoodsDepositPayActivity> create(
      Provider<GoodsDepositPayPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    return new GoodsDepositPayActivity_MembersInjector(mPresenterProvider, mFragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(GoodsDepositPayActivity instance) {
    // get() is called on every injection, so whether instances are shared depends on each
    // provider's scope.
    BaseAbstractMVPCompatActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseAbstractMVPCompatActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
  }
}
