/*
 * Fills the dependency fields of a RequestQrCardActivity. The two providers are captured once at
 * construction, and each injectMembers call asks both for a value and hands it to the static
 * setters of the base MVP activity's injector, so the fields themselves live in the base class.
 * The presenter is set before the fragment dispatching injector, and create is just a static path
 * to the constructor.
 */
package com.obrolio.cangbao.ui.personal.sellercenter;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity_MembersInjector;
import com.obrolio.cangbao.presenter.RequestShopQrPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RequestQrCardActivity_MembersInjector implements MembersInjector<RequestQrCardActivity> {
  private final Provider<RequestShopQrPresenter> mPresenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  public RequestQrCardActivity_MembersInjector(
      Provider<RequestShopQrPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<RequestQrCardActivity> create(
      Provider<RequestShopQrPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    return new RequestQrCardActivity_MembersInjector(
        mPresenterProvider, mFragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(RequestQrCardActivity instance) {
    // The provider is asked on every injection, so whether two activities share a presenter
    // depends on how that provider is scoped, not on this class.
    BaseAbstractMVPCompatActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseAbstractMVPCompatActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
  }
}
