/*
 * Dagger members injector for ReturnGoodsActivity that sets a ReturnGoodsPresenter and a
 * DispatchingAndroidInjector for Fragment on the activity. Both come from Providers held since
 * construction, and create is a static factory equal to the constructor. injectMembers passes each
 * provided value to the matching static setter of the base activity injector.
 */
package com.obrolio.cangbao.ui.order;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity_MembersInjector;
import com.obrolio.cangbao.presenter.ReturnGoodsPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ReturnGoodsActivity_MembersInjector implements MembersInjector<ReturnGoodsActivity> {
  private final Provider<ReturnGoodsPresenter> mPresenterProvider;

  /**
   * Provider of the dispatcher that dagger-android uses for fragments shown inside this activity.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  public ReturnGoodsActivity_MembersInjector(Provider<ReturnGoodsPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<ReturnGoodsActivity> create(
      Provider<ReturnGoodsPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    return new ReturnGoodsActivity_MembersInjector(mPresenterProvider,
        mFragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(ReturnGoodsActivity instance) {
    // The order is presenter then dispatcher; each provider's get runs on every injection.
    BaseAbstractMVPCompatActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseAbstractMVPCompatActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
  }
}
