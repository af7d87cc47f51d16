/*
 * Dagger members injector for SellerGoodsDepositPayActivity. It holds a presenter provider and a
 * fragment-injector provider. On each injectMembers call it takes one value from each and hands it
 * to the static helpers of BaseAbstractMVPCompatActivity, where the target fields are declared.
 */
package com.obrolio.cangbao.ui.deposit;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity_MembersInjector;
import com.obrolio.cangbao.presenter.GoodsDepositPayPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SellerGoodsDepositPayActivity_MembersInjector implements MembersInjector<SellerGoodsDepositPayActivity> {
  private final Provider<GoodsDepositPayPresenter> mPresenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  public SellerGoodsDepositPayActivity_MembersInjector(
      Provider<GoodsDepositPayPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mFragmentDispatchingAndroidInjectorProvider =
        mFragmentDispatchingAndroidInjectorProvider;
  }

  /**
   * Equivalent to the constructor; it lets callers obtain the injector through a static factory.
   */
  public static MembersInjector<SellerGoodsDepositPayActivity> create(
      Provider<GoodsDepositPayPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    return new SellerGoodsDepositPayActivity_MembersInjector(
        mPresenterProvider, mFragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(SellerGoodsDepositPayActivity instance) {
    // The presenter is taken from the provider at injection time, so injection must happen before
    // any activity code uses mPresenter; the fragment injector follows.
    BaseAbstractMVPCompatActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseAbstractMVPCompatActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
  }
}
