/*
 * Injects a CertificationBookActivity with a CertificationPresenter and a fragment
 * DispatchingAndroidInjector, both taken from Dagger providers at injection time. The providers
 * are captured once, through the constructor or create. injectMembers then resolves each provider
 * and hands the value to the base activity's static injector helpers, which set the fields
 * declared on BaseAbstractMVPCompatActivity.
 */
package com.obrolio.cangbao.ui.personal.certification;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity_MembersInjector;
import com.obrolio.cangbao.presenter.CertificationPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CertificationBookActivity_MembersInjector
    implements MembersInjector<CertificationBookActivity> {
  private final Provider<CertificationPresenter> mPresenterProvider;

  /**
   * Supplies the fragment injector that the base activity uses for its fragments.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  public CertificationBookActivity_MembersInjector(
      Provider<CertificationPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<CertificationBookActivity> create(
      Provider<CertificationPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    return new CertificationBookActivity_MembersInjector(
        mPresenterProvider, mFragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(CertificationBookActivity instance) {
    // Presenter first, then the fragment injector. Each call resolves both providers again rather
    // than reusing values from an earlier injection.
    BaseAbstractMVPCompatActivity_MembersInjector.injectMPresenter(
        instance, mPresenterProvider.get());
    BaseAbstractMVPCompatActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
  }
}
