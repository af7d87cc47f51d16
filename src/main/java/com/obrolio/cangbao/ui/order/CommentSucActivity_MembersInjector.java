/*
 * Dagger members injector for CommentSucActivity that injects a CommentPresenter, the same
 * presenter type as CommentActivity's injector, plus a DispatchingAndroidInjector for Fragment.
 * injectMembers pulls both from the held Providers and passes them to the base activity injector's
 * static setters, presenter first. create is a static factory equal to the constructor.
 */
package com.obrolio.cangbao.ui.order;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity_MembersInjector;
import com.obrolio.cangbao.presenter.CommentPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CommentSucActivity_MembersInjector implements MembersInjector<CommentSucActivity> {
  private final Provider<CommentPresenter> mPresenterProvider;

  /**
   * Supplies the dispatcher that dagger-android uses to inject fragments shown in this activity.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  public CommentSucActivity_MembersInjector(Provider<CommentPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<CommentSucActivity> create(
      Provider<CommentPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    return new CommentSucActivity_MembersInjector(mPresenterProvider,
        mFragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(CommentSucActivity instance) {
    // Each call draws a fresh value from the provider, so sharing depends on its scope.
    BaseAbstractMVPCompatActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseAbstractMVPCompatActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
  }
}
