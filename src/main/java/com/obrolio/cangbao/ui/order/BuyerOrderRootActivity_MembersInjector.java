/*
 * Dagger members injector for BuyerOrderRootActivity that holds two Providers. On injectMembers it
 * takes one OrderRootPresenter and one DispatchingAndroidInjector for Fragment from them and
 * passes each to the matching static setter of the base activity injector. create is a static
 * factory equal to the constructor.
 */
package com.obrolio.cangbao.ui.order;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity_MembersInjector;
import com.obrolio.cangbao.presenter.OrderRootPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BuyerOrderRootActivity_MembersInjector implements MembersInjector<BuyerOrderRootActivity> {
  private final Provider<OrderRootPresenter> mPresenterProvider;

  /**
   * Supplies the DispatchingAndroidInjector that dagger-android uses to inject fragments hosted by
   * this activity.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  public BuyerOrderRootActivity_MembersInjector(
      Provider<OrderRootPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<BuyerOrderRootActivity> create(
      Provider<OrderRootPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    return new BuyerOrderRootActivity_MembersInjector(
        mPresenterProvider, mFragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(BuyerOrderRootActivity instance) {
    // The presenter goes in first, then the fragment dispatcher; each get runs anew on every
    // injection.
    BaseAbstractMVPCompatActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseAbstractMVPCompatActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
  }
}
