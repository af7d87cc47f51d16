/*
 * Injects an InputPayPassWordActivity with an InputPayPwDrawCashPresenter and a fragment
 * dispatching injector, each taken from a Dagger provider. The constructor or the create factory
 * only stores the two providers. When injectMembers runs, both providers are queried, and the base
 * class's static helpers write the results into the fields inherited from
 * BaseAbstractMVPCompatActivity. The presenter type differs from the CommonPresenter used by the
 * success screens because this screen's contract needs drawCash.
 */
package com.obrolio.cangbao.ui.personal.wallet;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity_MembersInjector;
import com.obrolio.cangbao.presenter.InputPayPwDrawCashPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class InputPayPassWordActivity_MembersInjector implements MembersInjector<InputPayPassWordActivity> {
  /**
   * Provides the presenter that handles the withdrawal request and calls back into the activity's
   * view methods.
   */
  private final Provider<InputPayPwDrawCashPresenter> mPresenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  public InputPayPassWordActivity_MembersInjector(
      Provider<InputPayPwDrawCashPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mFragmentDispatchingAndroidInjectorProvider =
        mFragmentDispatchingAndroidInjectorProvider;
  }

  /**
   * Static factory that just wraps the constructor.
   */
  public static MembersInjector<InputPayPassWordActivity> create(
      Provider<InputPayPwDrawCashPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    return new InputPayPassWordActivity_MembersInjector(mPresenterProvider, mFragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(InputPayPassWordActivity instance) {
    // The presenter is injected through the generic base helper, which accepts this activity's
    // presenter type.
    BaseAbstractMVPCompatActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseAbstractMVPCompatActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
  }
}
