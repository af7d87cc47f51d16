/*
 * Fills a ChoosePayModeActivity's injected fields, giving it a TopUpMarginPresenter as its
 * presenter and a fragment DispatchingAndroidInjector. Each injectMembers call takes a fresh get()
 * from both stored providers and writes the results through the base activity injector's static
 * setters. create only wraps the constructor.
 */
package com.obrolio.cangbao.ui.personal.wallet;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity_MembersInjector;
import com.obrolio.cangbao.presenter.TopUpMarginPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ChoosePayModeActivity_MembersInjector implements MembersInjector<ChoosePayModeActivity> {
  /**
   * Provider for the TopUpMarginPresenter that is handed to the activity as its presenter.
   */
  private final Provider<TopUpMarginPresenter> mPresenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  public ChoosePayModeActivity_MembersInjector(
      Provider<TopUpMarginPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<ChoosePayModeActivity> create(
      Provider<TopUpMarginPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    return new ChoosePayModeActivity_MembersInjector(
        mPresenterProvider, mFragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(ChoosePayModeActivity instance) {
    // get() is called on each injection, so a provider that creates new objects yields a new
    // presenter for each activity instance.
    BaseAbstractMVPCompatActivity_MembersInjector.injectMPresenter(
        instance, mPresenterProvider.get());
    BaseAbstractMVPCompatActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
  }
}
