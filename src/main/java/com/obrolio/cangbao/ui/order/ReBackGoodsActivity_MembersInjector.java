/*
 * Dagger members injector for ReBackGoodsActivity whose constructor and static create both store a
 * Provider of ReBackGoodsPresenter and a Provider of DispatchingAndroidInjector for Fragment.
 * injectMembers takes one value from each and sets it on the activity through the base activity
 * injector's static methods.
 */
package com.obrolio.cangbao.ui.order;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity_MembersInjector;
import com.obrolio.cangbao.presenter.ReBackGoodsPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ReBackGoodsActivity_MembersInjector implements MembersInjector<ReBackGoodsActivity> {
  private final Provider<ReBackGoodsPresenter> mPresenterProvider;

  /**
   * Source of the fragment dispatcher that dagger-android uses to inject fragments hosted by this
   * activity.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  public ReBackGoodsActivity_MembersInjector(
      Provider<ReBackGoodsPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<ReBackGoodsActivity> create(
      Provider<ReBackGoodsPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    return new ReBackGoodsActivity_MembersInjector(mPresenterProvider,
        mFragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(ReBackGoodsActivity instance) {
    // The presenter is injected before the dispatcher, each freshly requested from its provider on
    // every call.
    BaseAbstractMVPCompatActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseAbstractMVPCompatActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
  }
}
