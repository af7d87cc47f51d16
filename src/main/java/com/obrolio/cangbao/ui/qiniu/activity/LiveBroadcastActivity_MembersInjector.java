/*
 * Fills the presenter field and the fragment-injector field of a LiveBroadcastActivity from two
 * providers fixed at construction. Each injectMembers call takes one value from each provider and
 * passes it to the base activity injector's static setters. The presenter is set before the
 * fragment injector.
 */
package com.obrolio.cangbao.ui.qiniu.activity;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity_MembersInjector;
import com.obrolio.cangbao.presenter.qiniu.LiveBroadcastPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LiveBroadcastActivity_MembersInjector implements MembersInjector<LiveBroadcastActivity> {
  /**
   * Asked once per injectMembers call, so whether activities share a presenter or each get a new
   * one depends on this provider.
   */
  private final Provider<LiveBroadcastPresenter> mPresenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  public LiveBroadcastActivity_MembersInjector(
      Provider<LiveBroadcastPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<LiveBroadcastActivity> create(
      Provider<LiveBroadcastPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    return new LiveBroadcastActivity_MembersInjector(mPresenterProvider, mFragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(LiveBroadcastActivity instance) {
    // The fields belong to the base activity, so its injector's helpers do the assignment.
    BaseAbstractMVPCompatActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseAbstractMVPCompatActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
  }
}
