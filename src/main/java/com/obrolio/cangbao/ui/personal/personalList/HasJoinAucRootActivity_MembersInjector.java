/*
 * Fills in the CommonPresenter and the fragment dispatching injector on a HasJoinAucRootActivity,
 * using the two providers stored at construction. injectMembers asks each provider for a value at
 * the time of the call. It passes that value to the base MVP activity's static helpers, which set
 * the fields declared on that base class rather than on this activity.
 */
package com.obrolio.cangbao.ui.personal.personalList;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity_MembersInjector;
import com.obrolio.cangbao.presenter.CommonPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HasJoinAucRootActivity_MembersInjector implements MembersInjector<HasJoinAucRootActivity> {
  private final Provider<CommonPresenter> mPresenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  public HasJoinAucRootActivity_MembersInjector(
      Provider<CommonPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
  }

  /**
   * Factory form of the constructor. The providers are taken in the same order, presenter first.
   */
  public static MembersInjector<HasJoinAucRootActivity> create(
      Provider<CommonPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    return new HasJoinAucRootActivity_MembersInjector(
        mPresenterProvider, mFragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(HasJoinAucRootActivity instance) {
    // The presenter is set before the fragment injector, each from a fresh get() call on its
    // provider.
    BaseAbstractMVPCompatActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseAbstractMVPCompatActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
  }
}
