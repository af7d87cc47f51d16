/*
 * Fills the dependency fields of a SellerOrderDetailActivity. The two providers are captured once
 * at construction; each injectMembers call asks them for a SellerOrderDetailPresenter and a
 * fragment dispatching injector and passes these to the base MVP activity's static setters,
 * presenter first. create is a static path to the constructor.
 */
package com.obrolio.cangbao.ui.personal.sellercenter;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity_MembersInjector;
import com.obrolio.cangbao.presenter.SellerOrderDetailPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SellerOrderDetailActivity_MembersInjector implements MembersInjector<SellerOrderDetailActivity> {
  private final Provider<SellerOrderDetailPresenter> mPresenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  public SellerOrderDetailActivity_MembersInjector(
      Provider<SellerOrderDetailPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<SellerOrderDetailActivity> create(
      Provider<SellerOrderDetailPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    return new SellerOrderDetailActivity_MembersInjector(
        mPresenterProvider, mFragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(SellerOrderDetailActivity instance) {
    // A value is requested on every injection, so whether activities share a presenter depends on
    // the provider's scope.
    BaseAbstractMVPCompatActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseAbstractMVPCompatActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
  }
}
