/*
 * Supplies a GoodsManagerActivity with a CommonPresenter and a fragment
 * DispatchingAndroidInjector. Both are held as Dagger providers from construction. On each
 * injectMembers call, one value is read from each provider and written into the fields declared by
 * BaseAbstractMVPCompatActivity through its injector helpers.
 */
package com.obrolio.cangbao.ui.personal;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity_MembersInjector;
import com.obrolio.cangbao.presenter.CommonPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GoodsManagerActivity_MembersInjector implements MembersInjector<GoodsManagerActivity> {
  private final Provider<CommonPresenter> mPresenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  public GoodsManagerActivity_MembersInjector(Provider<CommonPresenter> mPresenterProvider, Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
  }

  /**
   * A factory form of the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<GoodsManagerActivity> create(Provider<CommonPresenter> mPresenterProvider, Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    return new GoodsManagerActivity_MembersInjector(mPresenterProvider, mFragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(GoodsManagerActivity instance) {
    // Each call asks the providers again, so a second injection may install different instances if
    // the providers are unscoped.
    BaseAbstractMVPCompatActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseAbstractMVPCompatActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
  }
}
