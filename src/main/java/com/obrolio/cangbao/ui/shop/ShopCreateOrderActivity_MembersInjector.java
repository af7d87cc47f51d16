/*
 * Fills ShopCreateOrderActivity's injected fields. The instance holds two providers, one for the
 * presenter and one for a DispatchingAndroidInjector of support fragments, both given to the
 * constructor or to the equivalent static create factory. injectMembers takes one value from each
 * provider and sets it through the base-activity injector, presenter first, then the fragment
 * injector. The activity's initEventAndData and submit button call mPresenter, so injection must
 * happen before either runs.
 */
package com.obrolio.cangbao.ui.shop;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity_MembersInjector;
import com.obrolio.cangbao.presenter.CreateShopOrderPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ShopCreateOrderActivity_MembersInjector implements MembersInjector<ShopCreateOrderActivity> {
  private final Provider<CreateShopOrderPresenter> mPresenterProvider;

  /**
   * Supplies the dagger.android dispatcher that routes injection of support fragments to the
   * injector bound for each fragment class.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  public ShopCreateOrderActivity_MembersInjector(
      Provider<CreateShopOrderPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<ShopCreateOrderActivity> create(
      Provider<CreateShopOrderPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    return new ShopCreateOrderActivity_MembersInjector(mPresenterProvider, mFragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(ShopCreateOrderActivity instance) {
    BaseAbstractMVPCompatActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Each provider's get() is called once per injection, so a provider bound without scope yields
    // a new instance each time.
    BaseAbstractMVPCompatActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
  }
}
