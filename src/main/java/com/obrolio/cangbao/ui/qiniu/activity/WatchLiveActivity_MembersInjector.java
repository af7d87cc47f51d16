/*
 * Injects a WatchLivePresenter and a fragment dispatching injector into a WatchLiveActivity. Both
 * providers are fixed when the injector is built. injectMembers pulls one value from each provider
 * and assigns them through the base activity injector's static setters, presenter first.
 */
package com.obrolio.cangbao.ui.qiniu.activity;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity_MembersInjector;
import com.obrolio.cangbao.presenter.qiniu.WatchLivePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WatchLiveActivity_MembersInjector implements MembersInjector<WatchLiveActivity> {
  /**
   * Called once per injectMembers call, so whether a presenter is shared or new per activity rests
   * with this provider.
   */
  private final Provider<WatchLivePresenter> mPresenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  public WatchLiveActivity_MembersInjector(
      Provider<WatchLivePresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<WatchLiveActivity> create(
      Provider<WatchLivePresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    return new WatchLiveActivity_MembersInjector(mPresenterProvider, mFragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(WatchLiveActivity instance) {
    // Assignment goes through the base injector because the fields are declared on the base
    // activity.
    BaseAbstractMVPCompatActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseAbstractMVPCompatActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
  }
}
