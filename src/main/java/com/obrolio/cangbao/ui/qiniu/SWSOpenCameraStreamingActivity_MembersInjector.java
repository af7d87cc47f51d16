/*
 * Dagger members injector that gives SWSOpenCameraStreamingActivity its presenter and its fragment
 * DispatchingAndroidInjector. It holds one provider for each. On every injectMembers call it calls
 * get on both providers and hands the values to the base activity's static injection helpers,
 * presenter first. create is a static factory with the same effect as the constructor.
 */
package com.obrolio.cangbao.ui.qiniu;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity_MembersInjector;
import com.obrolio.cangbao.presenter.qiniu.SWSOpenStreamPersenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SWSOpenCameraStreamingActivity_MembersInjector implements MembersInjector<SWSOpenCameraStreamingActivity> {
  private final Provider<SWSOpenStreamPersenter> mPresenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  public SWSOpenCameraStreamingActivity_MembersInjector(Provider<SWSOpenStreamPersenter> mPresenterProvider, Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<SWSOpenCameraStreamingActivity> create(Provider<SWSOpenStreamPersenter> mPresenterProvider, Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    return new SWSOpenCameraStreamingActivity_MembersInjector(mPresenterProvider, mFragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(SWSOpenCameraStreamingActivity instance) {
    // Both fields are set through the base class's helpers, so the providers' own scoping decides
    // whether instances are shared between injections.
    BaseAbstractMVPCompatActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseAbstractMVPCompatActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
  }
}
