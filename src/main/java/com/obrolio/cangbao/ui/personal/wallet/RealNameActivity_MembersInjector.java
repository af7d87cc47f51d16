/*
 * Supplies a RealNameActivity with its RealNamePresenter and its fragment
 * DispatchingAndroidInjector. Both values are read from providers at injection time and written
 * through the static injectors of BaseAbstractMVPCompatActivity into fields that class declares.
 * The activity calls mPresenter from its init code and from its click handlers, so injection must
 * finish before those run.
 */
package com.obrolio.cangbao.ui.personal.wallet;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity_MembersInjector;
import com.obrolio.cangbao.presenter.RealNamePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RealNameActivity_MembersInjector
    implements MembersInjector<RealNameActivity> {
  /**
   * The generic type ties this injector to RealNamePresenter, so the base class's presenter field
   * receives the concrete presenter type the activity declares.
   */
  private final Provider<RealNamePresenter> mPresenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  public RealNameActivity_MembersInjector(
      Provider<RealNamePresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>>
          mFragmentDispatchingAndroidInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mFragmentDispatchingAndroidInjectorProvider =
        mFragmentDispatchingAndroidInjectorProvider;
  }

  /**
   * Static factory that behaves exactly like the public constructor; both only store the
   * providers.
   */
  public static MembersInjector<RealNameActivity> create(
      Provider<RealNamePresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>>
          mFragmentDispatchingAndroidInjectorProvider) {
    return new RealNameActivity_MembersInjector(
        mPresenterProvider, mFragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(RealNameActivity instance) {
    // Both providers are queried on every call, so injecting two activities may or may not yield
    // the same presenter, depending on provider scope.
    BaseAbstractMVPCompatActivity_MembersInjector.injectMPresenter(
        instance, mPresenterProvider.get());
    BaseAbstractMVPCompatActivity_MembersInjector
        .injectMFragmentDispatchingAndroidInjector(
            instance, mFragmentDispatchingAndroidInjectorProvider.get());
  }
}
