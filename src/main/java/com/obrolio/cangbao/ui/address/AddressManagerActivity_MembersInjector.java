/*
 * Fills the dependencies of an AddressManagerActivity from two providers, the presenter and the
 * fragment injector, storing each through the static setters of the base MVP activity's injector.
 * The constructor and create only keep the providers. Each injectMembers call asks both providers
 * for a value at that moment, so the providers' scope decides whether instances are shared between
 * activities.
 */
package com.obrolio.cangbao.ui.address;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity_MembersInjector;
import com.obrolio.cangbao.presenter.AddressManagerPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AddressManagerActivity_MembersInjector implements MembersInjector<AddressManagerActivity> {
  private final Provider<AddressManagerPresenter> mPresenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  public AddressManagerActivity_MembersInjector(
      Provider<AddressManagerPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<AddressManagerActivity> create(
      Provider<AddressManagerPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    return new AddressManagerActivity_MembersInjector(
        mPresenterProvider, mFragmentDispatchingAndroidInjectorProvider);}

  @Override
  public void injectMembers(AddressManagerActivity instance) {
    // The presenter is fetched and stored first, then the fragment injector; no value is checked
    // for null here.
    BaseAbstractMVPCompatActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseAbstractMVPCompatActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
  }
}
