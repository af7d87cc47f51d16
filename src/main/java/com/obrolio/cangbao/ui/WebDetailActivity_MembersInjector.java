/*
 * Injects a WebDetailActivity with a CommonPresenter and a dispatching injector for its support
 * fragments. Both values are fetched from their providers each time injectMembers runs and are
 * handed to the base activity's setters. The providers are stored once by the constructor or
 * create.
 */
package com.obrolio.cangbao.ui;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity_MembersInjector;
import com.obrolio.cangbao.presenter.CommonPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WebDetailActivity_MembersInjector
    implements MembersInjector<WebDetailActivity> {
  private final Provider<CommonPresenter> mPresenterProvider;

  /**
   * Yields the DispatchingAndroidInjector through which Dagger's Android support injects this
   * activity's fragments.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  public WebDetailActivity_MembersInjector(
      Provider<CommonPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<WebDetailActivity> create(
      Provider<CommonPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    return new WebDetailActivity_MembersInjector(
        mPresenterProvider, mFragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(WebDetailActivity instance) {
    // Repeated injection asks each provider again; whether the same presenter returns depends on
    // provider scoping.
    BaseAbstractMVPCompatActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseAbstractMVPCompatActivity_MembersInjector
        .injectMFragmentDispatchingAndroidInjector(
            instance, mFragmentDispatchingAndroidInjectorProvider.get());
  }
}
