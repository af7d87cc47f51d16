package com.obrolio.cangbao.base.activity;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.base.presenter.IPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Sets the presenter and the fragment injector fields; each injection asks the providers afresh.
 * The activity injectors call the two static methods directly.
 */
public final class BaseAbstractMVPCompatActivity_MembersInjector<T extends IPresenter>
    implements MembersInjector<BaseAbstractMVPCompatActivity<T>> {
  /**
   * Each injection calls get() again, so the instance the activity receives depends on the
   * provider's scope.
   */
  private final Provider<T> mPresenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  public BaseAbstractMVPCompatActivity_MembersInjector(
      Provider<T> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
  }

  public static <T extends IPresenter> MembersInjector<BaseAbstractMVPCompatActivity<T>> create(
      Provider<T> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    return new BaseAbstractMVPCompatActivity_MembersInjector<T>(
        mPresenterProvider, mFragmentDispatchingAndroidInjectorProvider);
  }

  /**
   * The presenter is set before the fragment injector. Both are set before onCreate continues,
   * because AndroidInjection.inject runs first there.
   */
  @Override
  public void injectMembers(BaseAbstractMVPCompatActivity<T> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
  }

  public static <T extends IPresenter> void injectMPresenter(
      BaseAbstractMVPCompatActivity<T> instance, T mPresenter) {
    // A direct field write. It works only because both fields are visible from this package.
    instance.mPresenter = mPresenter;
  }

  public static <T extends IPresenter> void injectMFragmentDispatchingAndroidInjector(
      BaseAbstractMVPCompatActivity<T> instance,
      DispatchingAndroidInjector<Fragment> mFragmentDispatchingAndroidInjector) {
    instance.mFragmentDispatchingAndroidInjector = mFragmentDispatchingAndroidInjector;
  }
}
