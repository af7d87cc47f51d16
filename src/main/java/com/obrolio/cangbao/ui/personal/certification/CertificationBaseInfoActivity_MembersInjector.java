/*
 * Fills the injectable fields of a CertificationBaseInfoActivity from two Dagger providers: one
 * for a CertificationPresenter and one for a fragment DispatchingAndroidInjector. The providers
 * are stored when the injector is built, either through the constructor or through create. They
 * are asked for values only when injectMembers runs. The actual field writes are delegated to the
 * base activity's injector helpers, because both fields belong to BaseAbstractMVPCompatActivity.
 */
package com.obrolio.cangbao.ui.personal.certification;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity_MembersInjector;
import com.obrolio.cangbao.presenter.CertificationPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CertificationBaseInfoActivity_MembersInjector
    implements MembersInjector<CertificationBaseInfoActivity> {
  /**
   * Source of the presenter; get() is called once per injectMembers call.
   */
  private final Provider<CertificationPresenter> mPresenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  public CertificationBaseInfoActivity_MembersInjector(
      Provider<CertificationPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<CertificationBaseInfoActivity> create(
      Provider<CertificationPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    return new CertificationBaseInfoActivity_MembersInjector(
        mPresenterProvider, mFragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(CertificationBaseInfoActivity instance) {
    // The presenter is written before the fragment injector. Each injected activity triggers its
    // own get() calls, so the provider's scoping decides whether activities share one presenter.
    BaseAbstractMVPCompatActivity_MembersInjector.injectMPresenter(
        instance, mPresenterProvider.get());
    BaseAbstractMVPCompatActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
  }
}
