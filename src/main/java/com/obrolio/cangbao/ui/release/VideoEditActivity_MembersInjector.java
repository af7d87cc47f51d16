/*
 * Dagger members injector for VideoEditActivity. It holds providers for the presenter and for the
 * fragment DispatchingAndroidInjector, and on each injectMembers call it gets values from them and
 * assigns them through the base activity's static inject methods. The create factory does the same
 * as the constructor.
 */
package com.obrolio.cangbao.ui.release;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity_MembersInjector;
import com.obrolio.cangbao.presenter.VideoEditPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class VideoEditActivity_MembersInjector implements MembersInjector<VideoEditActivity> {
  private final Provider<VideoEditPresenter> mPresenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  public VideoEditActivity_MembersInjector(
      Provider<VideoEditPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<VideoEditActivity> create(
      Provider<VideoEditPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    return new VideoEditActivity_MembersInjector(
        mPresenterProvider, mFragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(VideoEditActivity instance) {
    // The presenter is assigned first, then the fragment injector; whether each get() builds a new
    // value or reuses one is up to the provider.
    BaseAbstractMVPCompatActivity_MembersInjector.injectMPresenter(
        instance, mPresenterProvider.get());
    BaseAbstractMVPCompatActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
  }
}
