/*
 * Fills the dependency fields of a SelectVideoCoverActivity through Dagger. The instance holds two
 * providers, and injectMembers takes one value from each and passes it to the base MVP activity's
 * static injection helpers. Those helpers set fields that are declared on that base class, not on
 * this activity.
 */
package com.obrolio.cangbao.ui.release;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity_MembersInjector;
import com.obrolio.cangbao.presenter.CommonPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SelectVideoCoverActivity_MembersInjector
    implements MembersInjector<SelectVideoCoverActivity> {
  /**
   * Supplies the CommonPresenter. get() is called once per injectMembers call, so the provider's
   * scoping decides whether activities share a presenter.
   */
  private final Provider<CommonPresenter> mPresenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  public SelectVideoCoverActivity_MembersInjector(
      Provider<CommonPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<SelectVideoCoverActivity> create(
      Provider<CommonPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    return new SelectVideoCoverActivity_MembersInjector(
        mPresenterProvider, mFragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(SelectVideoCoverActivity instance) {
    // The presenter is set before the fragment injector. Both setters are reached through the base
    // activity's injector because the fields belong to that superclass.
    BaseAbstractMVPCompatActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseAbstractMVPCompatActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
  }
}
