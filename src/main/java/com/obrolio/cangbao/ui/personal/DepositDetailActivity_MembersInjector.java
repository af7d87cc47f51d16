/*
 * Dagger injector for DepositDetailActivity that fills two inherited fields: the
 * DepositDetailPresenter, and a DispatchingAndroidInjector that dagger.android uses to inject
 * fragments hosted by the activity. Both values come from providers that are only queried when
 * injectMembers runs. create is a static factory that matches the constructor.
 */
package com.obrolio.cangbao.ui.personal;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity_MembersInjector;
import com.obrolio.cangbao.presenter.DepositDetailPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DepositDetailActivity_MembersInjector implements MembersInjector<DepositDetailActivity> {
  private final Provider<DepositDetailPresenter> mPresenterProvider;

  /**
   * Provider for the fragment injector; it stays unresolved until injection.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  public DepositDetailActivity_MembersInjector(Provider<DepositDetailPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<DepositDetailActivity> create(
      Provider<DepositDetailPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    return new DepositDetailActivity_MembersInjector(mPresenterProvider, mFragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(DepositDetailActivity instance) {
    // The presenter is set first and the fragment injector second, both through static helpers of
    // the MVP base activity's injector that write the base class's fields.
    BaseAbstractMVPCompatActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseAbstractMVPCompatActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
  }
}
