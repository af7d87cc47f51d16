/*
 * Fills in the presenter and the fragment dispatching injector on a FansListActivity, using the
 * two providers given at construction. injectMembers asks each provider for a value at the time of
 * the call. It hands each value to the base MVP activity's static injection helpers. This must run
 * before the activity uses mPresenter, or setRefresh skips the first page request.
 */
package com.obrolio.cangbao.ui.personal.personalList;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity_MembersInjector;
import com.obrolio.cangbao.presenter.PersonaFansListPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FansListActivity_MembersInjector implements MembersInjector<FansListActivity> {
  private final Provider<PersonaFansListPresenter> mPresenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  public FansListActivity_MembersInjector(
      Provider<PersonaFansListPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
  }

  /**
   * Factory form of the constructor. Both take the providers in the same order, presenter first.
   */
  public static MembersInjector<FansListActivity> create(
      Provider<PersonaFansListPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    return new FansListActivity_MembersInjector(
        mPresenterProvider, mFragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(FansListActivity instance) {
    // Whether get() returns a new or a shared instance depends on how the provider was bound.
    BaseAbstractMVPCompatActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseAbstractMVPCompatActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
  }
}
