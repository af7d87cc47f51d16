/*
 * Fills the presenter and fragment-injector fields of a CertificationOtherInfoActivity, which it
 * does through the MVP base activity's static injector methods. The providers are kept from
 * construction and are read only inside injectMembers. One injector instance can serve any number
 * of activities, because it keeps no reference to the activities it has injected.
 */
package com.obrolio.cangbao.ui.personal.certification;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity_MembersInjector;
import com.obrolio.cangbao.presenter.CertificationPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CertificationOtherInfoActivity_MembersInjector
    implements MembersInjector<CertificationOtherInfoActivity> {
  private final Provider<CertificationPresenter> mPresenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  public CertificationOtherInfoActivity_MembersInjector(
      Provider<CertificationPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
  }

  /**
   * Equivalent to calling the constructor; the providers are only stored here and nothing is
   * resolved yet.
   */
  public static MembersInjector<CertificationOtherInfoActivity> create(
      Provider<CertificationPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    return new CertificationOtherInfoActivity_MembersInjector(
        mPresenterProvider, mFragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(CertificationOtherInfoActivity instance) {
    // Each call takes a new get() from each provider, and the presenter goes in before the
    // fragment injector; scoping of the bindings decides whether repeated calls return the same
    // presenter.
    BaseAbstractMVPCompatActivity_MembersInjector.injectMPresenter(
        instance, mPresenterProvider.get());
    BaseAbstractMVPCompatActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
  }
}
