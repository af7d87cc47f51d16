/*
 * Fills the injected members of a ShopDetailInfoActivity from two Providers: a
 * ShopUserCenterPresenter and a DispatchingAndroidInjector for Fragments. injectMembers does not
 * set any field itself. It passes both values to static helpers on
 * BaseAbstractMVPCompatActivity_MembersInjector, so the target fields belong to the base activity
 * class. A fresh get() is taken from each provider on every injection.
 */
package com.obrolio.cangbao.ui.personal;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity_MembersInjector;
import com.obrolio.cangbao.presenter.ShopUserCenterPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ShopDetailInfoActivity_MembersInjector implements MembersInjector<ShopDetailInfoActivity> {
  private final Provider<ShopUserCenterPresenter> mPresenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  public ShopDetailInfoActivity_MembersInjector(
      Provider<ShopUserCenterPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
  }

  /**
   * Static factory equal to the constructor; it only stores the providers and calls neither, so no
   * presenter exists until injectMembers runs.
   */
  public static MembersInjector<ShopDetailInfoActivity> create(
      Provider<ShopUserCenterPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    return new ShopDetailInfoActivity_MembersInjector(
        mPresenterProvider, mFragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(ShopDetailInfoActivity instance) {
    // The presenter is assigned before the fragment injector; whether get() returns a new or a
    // shared instance depends on how each provider was bound.
    BaseAbstractMVPCompatActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseAbstractMVPCompatActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
  }
}
