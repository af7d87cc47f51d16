/*
 * Fills the injected fields of a CollectionRootActivity: injectMembers takes one presenter and one
 * fragment DispatchingAndroidInjector from the two providers and passes each one to the static
 * setters of BaseAbstractMVPCompatActivity_MembersInjector.
 */
package com.obrolio.cangbao.ui.personal.personalList;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity_MembersInjector;
import com.obrolio.cangbao.presenter.CollectionRootListPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CollectionRootActivity_MembersInjector implements MembersInjector<CollectionRootActivity> {
  private final Provider<CollectionRootListPresenter> mPresenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  public CollectionRootActivity_MembersInjector(
      Provider<CollectionRootListPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
  }

  /**
   * Static factory equal to the constructor; it only stores the providers and does not call them.
   */
  public static MembersInjector<CollectionRootActivity> create(
      Provider<CollectionRootListPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    return new CollectionRootActivity_MembersInjector(
        mPresenterProvider, mFragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(CollectionRootActivity instance) {
    // Providers are read at injection time, so each injectMembers call asks them again rather than
    // reusing an earlier object.
    BaseAbstractMVPCompatActivity_MembersInjector.injectMPresenter(
        instance, mPresenterProvider.get());
    BaseAbstractMVPCompatActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
  }
}
