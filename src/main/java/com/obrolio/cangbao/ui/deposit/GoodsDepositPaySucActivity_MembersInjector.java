/*
 * Fills the injected fields of GoodsDepositPaySucActivity for Dagger. It takes one presenter
 * provider and one fragment-injector provider at construction and uses them each time
 * injectMembers runs. The fields are declared in BaseAbstractMVPCompatActivity, so the work is
 * handed to that class's static inject helpers instead of being done here.
 */
package com.obrolio.cangbao.ui.deposit;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity_MembersInjector;
import com.obrolio.cangbao.presenter.GoodsDepositPayPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GoodsDepositPaySucActivity_MembersInjector implements MembersInjector<GoodsDepositPaySucActivity> {
  private final Provider<GoodsDepositPayPresenter> mPresenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  public GoodsDepositPaySucActivity_MembersInjector(
      Provider<GoodsDepositPayPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mFragmentDispatchingAndroidInjectorProvider =
        mFragmentDispatchingAndroidInjectorProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<GoodsDepositPaySucActivity> create(
      Provider<GoodsDepositPayPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    return new GoodsDepositPaySucActivity_MembersInjector(
        mPresenterProvider, mFragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(GoodsDepositPaySucActivity instance) {
    // Each call asks the provider again, so the activity receives whatever instance the provider
    // supplies at that moment; the presenter is set before the fragment injector.
    BaseAbstractMVPCompatActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseAbstractMVPCompatActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
  }
}
