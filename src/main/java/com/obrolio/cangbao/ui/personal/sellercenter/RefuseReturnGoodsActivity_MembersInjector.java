/*
 * Supplies RefuseReturnGoodsActivity with its presenter and its fragment-dispatching injector. The
 * constructor, or create, keeps the two providers. Each injectMembers call takes one value from
 * each provider and assigns it through the base activity's static injector methods.
 */
package com.obrolio.cangbao.ui.personal.sellercenter;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity_MembersInjector;
import com.obrolio.cangbao.presenter.ReturnGoodsPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RefuseReturnGoodsActivity_MembersInjector implements MembersInjector<RefuseReturnGoodsActivity> {
  private final Provider<ReturnGoodsPresenter> mPresenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  public RefuseReturnGoodsActivity_MembersInjector(
      Provider<ReturnGoodsPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<RefuseReturnGoodsActivity> create(
      Provider<ReturnGoodsPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    return new RefuseReturnGoodsActivity_MembersInjector(mPresenterProvider, mFragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(RefuseReturnGoodsActivity instance) {
    // The presenter is injected first and the fragment dispatcher second, and each value comes
    // from a fresh get() call on its provider.
    BaseAbstractMVPCompatActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseAbstractMVPCompatActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
  }
}
