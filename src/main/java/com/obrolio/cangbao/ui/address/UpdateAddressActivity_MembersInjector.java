/*
 * Fills the dependencies of an UpdateAddressActivity from two providers, the presenter and the
 * fragment injector, storing each through the static setters of the base MVP activity's injector.
 * The constructor and create only keep the providers. Each injectMembers call asks both providers
 * for a value at that moment, so the providers' scope decides whether one presenter is shared or
 * each activity gets its own.
 */
package com.obrolio.cangbao.ui.address;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity_MembersInjector;
import com.obrolio.cangbao.presenter.UpdateAddressPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class UpdateAddressActivity_MembersInjector implements MembersInjector<UpdateAddressActivity> {
  private final Provider<UpdateAddressPresenter> mPresenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  public UpdateAddressActivity_MembersInjector(
      Provider<UpdateAddressPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<UpdateAddressActivity> create(
      Provider<UpdateAddressPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    return new UpdateAddressActivity_MembersInjector(
        mPresenterProvider, mFragmentDispatchingAndroidInjectorProvider);}

  @Override
  public void injectMembers(UpdateAddressActivity instance) {
    // The presenter is stored first, then the fragment injector; no value is checked for null
    // here.
    BaseAbstractMVPCompatActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseAbstractMVPCompatActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
  }
}
