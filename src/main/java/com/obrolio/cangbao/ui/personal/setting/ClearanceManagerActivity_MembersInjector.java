/*
 * Dagger injector for ClearanceManagerActivity: it supplies a ClearanceManagerPresenter and the
 * fragment DispatchingAndroidInjector. Both are set through the base MVP activity's static
 * helpers, which is how the activity gets the presenter that its onResume, refresh and reload use.
 */
package com.obrolio.cangbao.ui.personal.setting;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity_MembersInjector;
import com.obrolio.cangbao.presenter.ClearanceManagerPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ClearanceManagerActivity_MembersInjector
    implements MembersInjector<ClearanceManagerActivity> {
  private final Provider<ClearanceManagerPresenter> mPresenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  public ClearanceManagerActivity_MembersInjector(
      Provider<ClearanceManagerPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
  }

  /**
   * Static factory that Dagger's generated components use in place of calling the constructor.
   */
  public static MembersInjector<ClearanceManagerActivity> create(
      Provider<ClearanceManagerPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    return new ClearanceManagerActivity_MembersInjector(
        mPresenterProvider, mFragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(ClearanceManagerActivity instance) {
    // Each call takes fresh values from both providers, presenter first, so the instances supplied
    // depend on the bindings' scopes.
    BaseAbstractMVPCompatActivity_MembersInjector.injectMPresenter(
        instance, mPresenterProvider.get());
    BaseAbstractMVPCompatActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
  }
}
