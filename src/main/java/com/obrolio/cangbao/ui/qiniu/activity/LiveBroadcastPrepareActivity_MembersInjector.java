/*
 * Sets a LiveBroadcastPrepareActivity's presenter and fragment dispatching injector from two
 * providers. The providers are stored by the constructor or the static create factory. On each
 * injectMembers call, both providers are queried, and the values go through the base activity
 * injector's static setters: presenter first, then fragment injector.
 */
package com.obrolio.cangbao.ui.qiniu.activity;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity_MembersInjector;
import com.obrolio.cangbao.presenter.qiniu.LiveBroadcastPreparePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LiveBroadcastPrepareActivity_MembersInjector implements MembersInjector<LiveBroadcastPrepareActivity> {
  /**
   * Queried on every injectMembers call; reuse of a LiveBroadcastPreparePresenter across
   * activities depends on this provider's scope.
   */
  private final Provider<LiveBroadcastPreparePresenter> mPresenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  public LiveBroadcastPrepareActivity_MembersInjector(
      Provider<LiveBroadcastPreparePresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<LiveBroadcastPrepareActivity> create(
      Provider<LiveBroadcastPreparePresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    return new LiveBroadcastPrepareActivity_MembersInjector(mPresenterProvider, mFragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(LiveBroadcastPrepareActivity instance) {
    // The fields are declared on the base activity, so its injector's helpers assign them here.
    BaseAbstractMVPCompatActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseAbstractMVPCompatActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
  }
}
