package com.obrolio.cangbao.di.module;

import com.obrolio.cangbao.core.http.api.RemoteApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for the RemoteApi binding from HttpModule.provideRemoteApi, which takes the
 * Retrofit instance.
 */
public final class HttpModule_ProvideRemoteApiFactory implements Factory<RemoteApi> {
  private final HttpModule module;

  /**
   * Retrofit is resolved lazily, only when get is called.
   */
  private final Provider<Retrofit> retrofitProvider;

  public HttpModule_ProvideRemoteApiFactory(HttpModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RemoteApi get() {
    // Every call fetches Retrofit and builds the API again unless the component scopes it.
    return proxyProvideRemoteApi(module, retrofitProvider.get());
  }

  /**
   * Static entry point the component uses to wire this factory.
   */
  public static HttpModule_ProvideRemoteApiFactory create(HttpModule module,
      Provider<Retrofit> retrofitProvider) {
    return new HttpModule_ProvideRemoteApiFactory(module, retrofitProvider);
  }

  /**
   * Direct call path for the provider method, used without a factory instance.
   */
  public static RemoteApi proxyProvideRemoteApi(HttpModule instance, Retrofit retrofit) {
    // provideRemoteApi is not marked @Nullable, so null fails fast with this message.
    return Preconditions.checkNotNull(instance.provideRemoteApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
