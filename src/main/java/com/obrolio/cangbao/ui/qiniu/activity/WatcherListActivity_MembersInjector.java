/*
 * Supplies a WatcherListActivity with its WatcherListPresenter and fragment dispatching injector.
 * Two providers are captured when the injector is built. Every injectMembers call reads both
 * providers and sets the results through the base activity injector's static setters, presenter
 * before fragment injector.
 */
package com.obrolio.cangbao.ui.qiniu.activity;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity_MembersInjector;
import com.obrolio.cangbao.presenter.qiniu.WatcherListPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WatcherListActivity_MembersInjector implements MembersInjector<WatcherListActivity> {
  /**
   * Read on each injectMembers call; this provider's scope decides whether activities share one
   * presenter.
   */
  private final Provider<WatcherListPresenter> mPresenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  public WatcherListActivity_MembersInjector(
      Provider<WatcherListPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<WatcherListActivity> create(
      Provider<WatcherListPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    return new WatcherListActivity_MembersInjector(mPresenterProvider, mFragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(WatcherListActivity instance) {
    // The fields sit on the base activity, so the base injector's helpers set them.
    BaseAbstractMVPCompatActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseAbstractMVPCompatActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
  }
}
