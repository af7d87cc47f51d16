/*
 * Dagger members injector for OrderPaySucActivity, whose presenter is the same CommonPresenter
 * type used by BuyerOrderReturnRootFragment. injectMembers takes one CommonPresenter and one
 * DispatchingAndroidInjector for Fragment from its Providers and hands each to the base activity
 * injector's static setter, presenter first. create is a static factory that calls the
 * constructor.
 */
package com.obrolio.cangbao.ui.order;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity_MembersInjector;
import com.obrolio.cangbao.presenter.CommonPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OrderPaySucActivity_MembersInjector implements MembersInjector<OrderPaySucActivity> {
  private final Provider<CommonPresenter> mPresenterProvider;

  /**
   * Provider of the DispatchingAndroidInjector that dagger-android uses for fragments in this
   * activity.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  public OrderPaySucActivity_MembersInjector(Provider<CommonPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<OrderPaySucActivity> create(
      Provider<CommonPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    return new OrderPaySucActivity_MembersInjector(mPresenterProvider,
        mFragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(OrderPaySucActivity instance) {
    // get is called on every injection, so reuse of one presenter depends on the provider's scope.
    BaseAbstractMVPCompatActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseAbstractMVPCompatActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
  }
}
