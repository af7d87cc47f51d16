/*
 * Supplies a PaySafeRootActivity with its dependencies. It keeps two providers, one for the
 * CommonPresenter and one for the fragment DispatchingAndroidInjector. Each injectMembers call
 * takes one value from each provider and hands it to the static injectors of
 * BaseAbstractMVPCompatActivity, which set the fields declared on that base class. create is a
 * static factory with the same effect as the constructor.
 */
package com.obrolio.cangbao.ui.personal.wallet;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity_MembersInjector;
import com.obrolio.cangbao.presenter.CommonPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PaySafeRootActivity_MembersInjector
    implements MembersInjector<PaySafeRootActivity> {
  /**
   * Providers are asked for a value on every injectMembers call, not when the injector is built.
   * Whether two activities share a presenter therefore depends on how the provider is scoped.
   */
  private final Provider<CommonPresenter> mPresenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  public PaySafeRootActivity_MembersInjector(
      Provider<CommonPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>>
          mFragmentDispatchingAndroidInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mFragmentDispatchingAndroidInjectorProvider =
        mFragmentDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<PaySafeRootActivity> create(
      Provider<CommonPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>>
          mFragmentDispatchingAndroidInjectorProvider) {
    return new PaySafeRootActivity_MembersInjector(
        mPresenterProvider, mFragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(PaySafeRootActivity instance) {
    // The presenter goes into the base class's mPresenter field, which the activity's init methods
    // rely on.
    BaseAbstractMVPCompatActivity_MembersInjector.injectMPresenter(
        instance, mPresenterProvider.get());
    BaseAbstractMVPCompatActivity_MembersInjector
        .injectMFragmentDispatchingAndroidInjector(
            instance, mFragmentDispatchingAndroidInjectorProvider.get());
  }
}
