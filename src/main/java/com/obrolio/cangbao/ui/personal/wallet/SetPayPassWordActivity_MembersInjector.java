/*
 * Sets the password screen's injected members from Dagger providers: the SetPayPwPresenter and the
 * fragment dispatching injector. Both are assigned through the base activity's static injector
 * helpers. Every injectMembers call asks both providers again, so whether an instance is new or
 * shared depends on how the providers are scoped.
 */
package com.obrolio.cangbao.ui.personal.wallet;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity_MembersInjector;
import com.obrolio.cangbao.presenter.SetPayPwPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SetPayPassWordActivity_MembersInjector implements MembersInjector<SetPayPassWordActivity> {
  private final Provider<SetPayPwPresenter> mPresenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  public SetPayPassWordActivity_MembersInjector(Provider<SetPayPwPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<SetPayPassWordActivity> create(
      Provider<SetPayPwPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    // Only stores the providers; nothing is resolved until injectMembers runs.
    return new SetPayPassWordActivity_MembersInjector(mPresenterProvider, mFragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(SetPayPassWordActivity instance) {
    // The presenter is assigned before the fragment injector. If the second provider's get()
    // throws, the presenter is already set but the injector is not.
    BaseAbstractMVPCompatActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseAbstractMVPCompatActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
  }
}
