package com.obrolio.cangbao.app;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Dagger injector that puts the activity injector into CangBaoApp's package-private field; it must
 * stay in the same package.
 */
public final class CangBaoApp_MembersInjector implements MembersInjector<CangBaoApp> {
  private final Provider<DispatchingAndroidInjector<Activity>> mAndroidInjectorProvider;

  public CangBaoApp_MembersInjector(Provider<DispatchingAndroidInjector<Activity>> mAndroidInjectorProvider) {
    this.mAndroidInjectorProvider = mAndroidInjectorProvider;
  }

  public static MembersInjector<CangBaoApp> create(Provider<DispatchingAndroidInjector<Activity>> mAndroidInjectorProvider) {
    return new CangBaoApp_MembersInjector(mAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(CangBaoApp instance) {
    // Takes a fresh value from the provider on each injection.
    injectMAndroidInjector(instance, mAndroidInjectorProvider.get());
  }

  /**
   * Writes the field directly, so mAndroidInjector must stay non-private.
   */
  public static void injectMAndroidInjector(CangBaoApp instance, DispatchingAndroidInjector<Activity> mAndroidInjector) {
    instance.mAndroidInjector = mAndroidInjector;
  }
}
