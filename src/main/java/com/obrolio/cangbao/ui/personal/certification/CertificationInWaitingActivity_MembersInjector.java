/*
 * Supplies a CertificationInWaitingActivity with the two values its MVP base activity holds: a
 * CertificationPresenter and a fragment DispatchingAndroidInjector. The constructor or create
 * stores the two providers but does not resolve them. Each injectMembers call takes a value from
 * each provider and hands it to the base activity's static injector methods, which set the fields;
 * this class writes no field of the activity itself.
 */
package com.obrolio.cangbao.ui.personal.certification;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity_MembersInjector;
import com.obrolio.cangbao.presenter.CertificationPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CertificationInWaitingActivity_MembersInjector
    implements MembersInjector<CertificationInWaitingActivity> {
  private final Provider<CertificationPresenter> mPresenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  public CertificationInWaitingActivity_MembersInjector(
      Provider<CertificationPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
  }

  /**
   * Static factory with the same effect as the constructor; nothing is obtained from either
   * provider until injectMembers runs.
   */
  public static MembersInjector<CertificationInWaitingActivity> create(
      Provider<CertificationPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    return new CertificationInWaitingActivity_MembersInjector(
        mPresenterProvider, mFragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(CertificationInWaitingActivity instance) {
    // get() is called on both providers at every injection, so whether separate activities share
    // one presenter depends on how that provider is bound; the presenter is set before the
    // fragment injector.
    BaseAbstractMVPCompatActivity_MembersInjector.injectMPresenter(
        instance, mPresenterProvider.get());
    BaseAbstractMVPCompatActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
  }
}
