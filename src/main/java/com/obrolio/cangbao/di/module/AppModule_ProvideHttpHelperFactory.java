/*
 * Serves HttpHelperImp to a Dagger component by forwarding to AppModule.provideHttpHelper. get()
 * fetches an HttpHelper from the stored provider, hands it to the module and rejects a null result
 * with NullPointerException. Since the module returns its argument, the value is the provider's
 * own HttpHelper instance.
 */
package com.obrolio.cangbao.di.module;

import com.obrolio.cangbao.core.http.HttpHelper;
import com.obrolio.cangbao.core.http.HttpHelperImp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideHttpHelperFactory implements Factory<HttpHelperImp> {
  private final AppModule module;

  private final Provider<HttpHelper> httpHelperProvider;

  public AppModule_ProvideHttpHelperFactory(AppModule module,
      Provider<HttpHelper> httpHelperProvider) {
    this.module = module;
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public HttpHelperImp get() {
    return Preconditions.checkNotNull(
        module.provideHttpHelper(httpHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideHttpHelperFactory create(AppModule module,
      Provider<HttpHelper> httpHelperProvider) {
    return new AppModule_ProvideHttpHelperFactory(module, httpHelperProvider);
  }

  /**
   * Applies the same null check as get(), for a caller that already holds the module and the
   * HttpHelper, so no provider is consulted.
   */
  public static HttpHelperImp proxyProvideHttpHelper(AppModule instance, HttpHelper httpHelper) {
    return Preconditions.checkNotNull(
        instance.provideHttpHelper(httpHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
