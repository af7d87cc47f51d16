/*
 * Fills the dependency fields of a TakeVideoAndPhotoActivity through Dagger, using a
 * TakePhotosAndVideoPresenter as its presenter. injectMembers calls get() on both providers and
 * routes each value through the base MVP activity's static setters, which own the presenter and
 * fragment-injector fields.
 */
package com.obrolio.cangbao.ui.release;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity_MembersInjector;
import com.obrolio.cangbao.presenter.TakePhotosAndVideoPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TakeVideoAndPhotoActivity_MembersInjector
    implements MembersInjector<TakeVideoAndPhotoActivity> {
  /**
   * The presenter type here matches the activity's presenter type argument. A provider of a
   * different presenter class would not fit this constructor.
   */
  private final Provider<TakePhotosAndVideoPresenter> mPresenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  public TakeVideoAndPhotoActivity_MembersInjector(
      Provider<TakePhotosAndVideoPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
  }

  /**
   * Static factory that does the same work as the constructor. It keeps the two providers and
   * resolves nothing until injectMembers runs.
   */
  public static MembersInjector<TakeVideoAndPhotoActivity> create(
      Provider<TakePhotosAndVideoPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    return new TakeVideoAndPhotoActivity_MembersInjector(
        mPresenterProvider, mFragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(TakeVideoAndPhotoActivity instance) {
    // Each call pulls new values from the providers, so injecting the same activity twice replaces
    // both fields with whatever the providers return at that moment.
    BaseAbstractMVPCompatActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseAbstractMVPCompatActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
  }
}
