/*
 * Gives a MyBankCardListActivity a MyBackCardListPresenter and a support-fragment dispatching
 * injector, both taken from Dagger providers. Creation, by constructor or by create, only keeps
 * the providers. Each injectMembers call reads both providers and hands the values to the
 * BaseAbstractMVPCompatActivity_MembersInjector helpers, which assign the inherited fields. The
 * activity extends BaseAbstractRootCompatActivity, yet the same helpers accept it, so it is still
 * an instance of the MVP base type they take.
 */
package com.obrolio.cangbao.ui.personal.wallet;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity_MembersInjector;
import com.obrolio.cangbao.presenter.MyBackCardListPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MyBankCardListActivity_MembersInjector implements MembersInjector<MyBankCardListActivity> {
  /**
   * Provides the presenter that loads, deletes and validates bank cards for this list.
   */
  private final Provider<MyBackCardListPresenter> mPresenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  public MyBankCardListActivity_MembersInjector(
      Provider<MyBackCardListPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mFragmentDispatchingAndroidInjectorProvider =
        mFragmentDispatchingAndroidInjectorProvider;
  }

  /**
   * Convenience factory that only calls the constructor.
   */
  public static MembersInjector<MyBankCardListActivity> create(
      Provider<MyBackCardListPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    return new MyBankCardListActivity_MembersInjector(mPresenterProvider, mFragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(MyBankCardListActivity instance) {
    // Presenter first, then the fragment injector, each obtained at injection time.
    BaseAbstractMVPCompatActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseAbstractMVPCompatActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
  }
}
