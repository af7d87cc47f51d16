/*
 * Fills the injected members of UpdateClearanceActivity, the presenter and the fragment
 * dispatching injector, from the two providers it holds. injectMembers asks each provider for a
 * value on every call, presenter first. It writes both values through the base activity's injector
 * helpers.
 */
package com.obrolio.cangbao.ui.personal.setting;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity_MembersInjector;
import com.obrolio.cangbao.presenter.ClearanceManagerPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class UpdateClearanceActivity_MembersInjector implements MembersInjector<UpdateClearanceActivity> {
  /**
   * Supplies the value assigned to the base activity's mPresenter field.
   */
  private final Provider<ClearanceManagerPresenter> mPresenterProvider;

  /**
   * Supplies the injector assigned to the base activity's fragment dispatching field.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  public UpdateClearanceActivity_MembersInjector(
      Provider<ClearanceManagerPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
  }

  /**
   * Static factory that only wraps the two providers; it adds no caching of its own.
   */
  public static MembersInjector<UpdateClearanceActivity> create(
      Provider<ClearanceManagerPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    return new UpdateClearanceActivity_MembersInjector(
        mPresenterProvider, mFragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(UpdateClearanceActivity instance) {
    BaseAbstractMVPCompatActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseAbstractMVPCompatActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
  }
}
