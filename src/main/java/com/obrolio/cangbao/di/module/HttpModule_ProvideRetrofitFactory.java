package com.obrolio.cangbao.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Dagger factory for the Retrofit binding from HttpModule.provideRetrofit, which takes the
 * Retrofit.Builder and the OkHttpClient.
 */
public final class HttpModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final HttpModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<OkHttpClient> clientProvider;

  public HttpModule_ProvideRetrofitFactory(HttpModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return proxyProvideRetrofit(module, builderProvider.get(), clientProvider.get());
  }

  /**
   * Static entry point the component uses to wire this factory.
   */
  public static HttpModule_ProvideRetrofitFactory create(HttpModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> clientProvider) {
    return new HttpModule_ProvideRetrofitFactory(module, builderProvider, clientProvider);
  }

  /**
   * Lets the component call the provider method directly without a factory instance.
   */
  public static Retrofit proxyProvideRetrofit(HttpModule instance, Retrofit.Builder builder,
      OkHttpClient client) {
    return Preconditions.checkNotNull(instance.provideRetrofit(builder, client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
