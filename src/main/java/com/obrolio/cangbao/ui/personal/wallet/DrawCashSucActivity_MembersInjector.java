/*
 * Supplies a DrawCashSucActivity with its presenter and its fragment injector, both taken from
 * Dagger providers. The providers are stored once, by the constructor or by the static create
 * factory, and are read on every injectMembers call. Each call asks both providers for a value and
 * passes it to the static helpers of BaseAbstractMVPCompatActivity_MembersInjector, presenter
 * first. Whether get returns a shared or a new object depends on how each provider was bound.
 */
package com.obrolio.cangbao.ui.personal.wallet;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity_MembersInjector;
import com.obrolio.cangbao.presenter.CommonPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DrawCashSucActivity_MembersInjector implements MembersInjector<DrawCashSucActivity> {
  /**
   * Source of the CommonPresenter that becomes the activity's mPresenter.
   */
  private final Provider<CommonPresenter> mPresenterProvider;

  /**
   * Source of the fragment injector that is stored on the activity through the base class helper.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  public DrawCashSucActivity_MembersInjector(
      Provider<CommonPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mFragmentDispatchingAndroidInjectorProvider =
        mFragmentDispatchingAndroidInjectorProvider;
  }

  /**
   * Factory with the same effect as the constructor.
   */
  public static MembersInjector<DrawCashSucActivity> create(
      Provider<CommonPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    return new DrawCashSucActivity_MembersInjector(mPresenterProvider, mFragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(DrawCashSucActivity instance) {
    // The fields belong to the base activity, so the base class's injector helpers set them.
    BaseAbstractMVPCompatActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseAbstractMVPCompatActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
  }
}
