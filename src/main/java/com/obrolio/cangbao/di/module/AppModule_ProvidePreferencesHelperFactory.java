/*
 * Wraps AppModule.providePreferencesHelper as a Dagger Factory for PreferenceHelperImp.
 * Construction captures the module and a PreferenceHelper provider. Each get() asks that provider,
 * runs the value through the module, which returns it unchanged, and throws NullPointerException
 * if the outcome is null.
 */
package com.obrolio.cangbao.di.module;

import com.obrolio.cangbao.core.prefs.PreferenceHelper;
import com.obrolio.cangbao.core.prefs.PreferenceHelperImp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePreferencesHelperFactory implements Factory<PreferenceHelperImp> {
  private final AppModule module;

  private final Provider<PreferenceHelper> preferencesHelperProvider;

  public AppModule_ProvidePreferencesHelperFactory(AppModule module,
      Provider<PreferenceHelper> preferencesHelperProvider) {
    this.module = module;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public PreferenceHelperImp get() {
    return Preconditions.checkNotNull(
        module.providePreferencesHelper(preferencesHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor: returns a new factory over the same two arguments.
   */
  public static AppModule_ProvidePreferencesHelperFactory create(AppModule module,
      Provider<PreferenceHelper> preferencesHelperProvider) {
    return new AppModule_ProvidePreferencesHelperFactory(module, preferencesHelperProvider);
  }

  /**
   * Runs the module method directly on a given PreferenceHelper, skipping any provider, with the
   * same null rejection.
   */
  public static PreferenceHelperImp proxyProvidePreferencesHelper(AppModule instance,
      PreferenceHelper preferencesHelper) {
    return Preconditions.checkNotNull(
        instance.providePreferencesHelper(preferencesHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
