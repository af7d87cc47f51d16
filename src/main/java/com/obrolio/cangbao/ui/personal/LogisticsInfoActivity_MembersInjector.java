/*
 * Injects a LogisticsInfoActivity with a LogisticsPresenter and a fragment
 * DispatchingAndroidInjector. Both providers are kept from construction and queried again on each
 * injectMembers call. The results are written through the injector helpers of
 * BaseAbstractMVPCompatActivity, which own the target fields.
 */
package com.obrolio.cangbao.ui.personal;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity_MembersInjector;
import com.obrolio.cangbao.presenter.LogisticsPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LogisticsInfoActivity_MembersInjector implements MembersInjector<LogisticsInfoActivity> {
  private final Provider<LogisticsPresenter> mPresenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  public LogisticsInfoActivity_MembersInjector(Provider<LogisticsPresenter> mPresenterProvider, Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
  }

  /**
   * A static alternative to the constructor that returns the MembersInjector interface.
   */
  public static MembersInjector<LogisticsInfoActivity> create(Provider<LogisticsPresenter> mPresenterProvider, Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    return new LogisticsInfoActivity_MembersInjector(mPresenterProvider, mFragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(LogisticsInfoActivity instance) {
    // The presenter is installed first, then the fragment injector. Each get() decides, by its own
    // scoping, whether the instance is new or shared.
    BaseAbstractMVPCompatActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseAbstractMVPCompatActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
  }
}
