/*
 * Sets the presenter and fragment injector fields of a BuyerOrderDetailActivity from two Dagger
 * providers. The providers are stored at construction. Each injectMembers call takes one value
 * from each provider and passes it to the base activity's static injector methods, so the code
 * that sets the fields lives with the base class.
 */
package com.obrolio.cangbao.ui.order;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity_MembersInjector;
import com.obrolio.cangbao.presenter.OrderDetailPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BuyerOrderDetailActivity_MembersInjector
    implements MembersInjector<BuyerOrderDetailActivity> {
  private final Provider<OrderDetailPresenter> mPresenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  public BuyerOrderDetailActivity_MembersInjector(
      Provider<OrderDetailPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
  }

  /**
   * Gives the same result as calling the constructor directly with both providers.
   */
  public static MembersInjector<BuyerOrderDetailActivity> create(
      Provider<OrderDetailPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>>
          mFragmentDispatchingAndroidInjectorProvider) {
    return new BuyerOrderDetailActivity_MembersInjector(mPresenterProvider, mFragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(BuyerOrderDetailActivity instance) {
    // get() is called on every injection, so whether instances are shared depends on how the
    // providers are scoped, not on this class.
    BaseAbstractMVPCompatActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseAbstractMVPCompatActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
  }
}
