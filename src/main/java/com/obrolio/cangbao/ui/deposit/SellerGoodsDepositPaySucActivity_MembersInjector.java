/*
 * Fills a SellerGoodsDepositPaySucActivity's presenter and fragment-dispatching injector from two
 * stored providers. The providers are kept from the constructor or from create. Each injectMembers
 * call asks both providers again and passes the results to the base activity injector's static
 * helpers. Whether the activity gets a shared or a fresh object therefore depends on how each
 * provider is bound.
 */
package com.obrolio.cangbao.ui.deposit;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity_MembersInjector;
import com.obrolio.cangbao.presenter.CommonPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SellerGoodsDepositPaySucActivity_MembersInjector implements MembersInjector<SellerGoodsDepositPaySucActivity> {
  private final Provider<CommonPresenter> mPresenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  public SellerGoodsDepositPaySucActivity_MembersInjector(Provider<CommonPresenter> mPresenterProvider, Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
  }

  /**
   * Static factory that returns the same object as calling the constructor directly with these two
   * providers.
   */
  public static MembersInjector<SellerGoodsDepositPaySucActivity> create(Provider<CommonPresenter> mPresenterProvider, Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    return new SellerGoodsDepositPaySucActivity_MembersInjector(mPresenterProvider, mFragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(SellerGoodsDepositPaySucActivity instance) {
    // The presenter is handed over before the fragment injector. Neither value is assigned here:
    // each goes through a static helper of the base activity's injector.
    BaseAbstractMVPCompatActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseAbstractMVPCompatActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
  }
}
