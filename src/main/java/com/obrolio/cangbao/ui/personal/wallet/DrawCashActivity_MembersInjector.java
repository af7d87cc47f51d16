/*
 * Fills a DrawCashActivity's presenter with a DrawCashPresenter and sets its fragment
 * DispatchingAndroidInjector. Every injectMembers call takes one instance from each stored
 * provider and writes it through BaseAbstractMVPCompatActivity_MembersInjector's static setters,
 * presenter first. create is a static factory that only calls the constructor.
 */
package com.obrolio.cangbao.ui.personal.wallet;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity_MembersInjector;
import com.obrolio.cangbao.presenter.DrawCashPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DrawCashActivity_MembersInjector implements MembersInjector<DrawCashActivity> {
  /**
   * Queried once per injection, not when this object is built.
   */
  private final Provider<DrawCashPresenter> mPresenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  public DrawCashActivity_MembersInjector(
      Provider<DrawCashPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<DrawCashActivity> create(
      Provider<DrawCashPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    return new DrawCashActivity_MembersInjector(
        mPresenterProvider, mFragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(DrawCashActivity instance) {
    // Nothing is cached here, so injecting two activities calls each provider twice.
    BaseAbstractMVPCompatActivity_MembersInjector.injectMPresenter(
        instance, mPresenterProvider.get());
    BaseAbstractMVPCompatActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
  }
}
