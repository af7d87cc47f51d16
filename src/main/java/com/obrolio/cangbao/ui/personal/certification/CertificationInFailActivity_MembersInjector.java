/*
 * Supplies CertificationInFailActivity with its presenter and fragment injector through Dagger.
 * Both providers are kept from construction or create. Each injectMembers call resolves them and
 * writes the results through BaseAbstractMVPCompatActivity's injector helpers, because the target
 * fields are declared on that base class.
 */
package com.obrolio.cangbao.ui.personal.certification;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity_MembersInjector;
import com.obrolio.cangbao.presenter.CertificationPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CertificationInFailActivity_MembersInjector
    implements MembersInjector<CertificationInFailActivity> {
  /**
   * Resolved on every injectMembers call, not when this injector is built.
   */
  private final Provider<CertificationPresenter> mPresenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  public CertificationInFailActivity_MembersInjector(
      Provider<CertificationPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<CertificationInFailActivity> create(
      Provider<CertificationPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    return new CertificationInFailActivity_MembersInjector(
        mPresenterProvider, mFragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(CertificationInFailActivity instance) {
    // The order is presenter, then fragment injector. Both must be set before the activity's
    // initToolbar uses mPresenter.
    BaseAbstractMVPCompatActivity_MembersInjector.injectMPresenter(
        instance, mPresenterProvider.get());
    BaseAbstractMVPCompatActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
  }
}
