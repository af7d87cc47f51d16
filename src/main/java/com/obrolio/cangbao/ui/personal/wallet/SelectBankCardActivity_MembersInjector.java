/*
 * Supplies a SelectBankCardActivity with its SelectBankCardPresenter and its fragment injector.
 * Each injectMembers call takes one value from each Provider and passes both to the base
 * activity's injector setters, presenter first.
 */
package com.obrolio.cangbao.ui.personal.wallet;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity_MembersInjector;
import com.obrolio.cangbao.presenter.SelectBankCardPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SelectBankCardActivity_MembersInjector
    implements MembersInjector<SelectBankCardActivity> {
  /**
   * get() is called on every injection, so whether activities share a presenter is up to this
   * provider's scope.
   */
  private final Provider<SelectBankCardPresenter> mPresenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  public SelectBankCardActivity_MembersInjector(
      Provider<SelectBankCardPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
  }

  /**
   * Static factory equal to the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<SelectBankCardActivity> create(
      Provider<SelectBankCardPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    return new SelectBankCardActivity_MembersInjector(
        mPresenterProvider, mFragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(SelectBankCardActivity instance) {
    // The fields are assigned through the MVP base activity's injector setters rather than by this
    // class.
    BaseAbstractMVPCompatActivity_MembersInjector.injectMPresenter(
        instance, mPresenterProvider.get());
    BaseAbstractMVPCompatActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
  }
}
