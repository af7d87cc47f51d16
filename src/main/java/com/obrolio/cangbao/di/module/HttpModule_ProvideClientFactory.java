/*
 * Dagger factory for the OkHttpClient binding: each get call asks builderProvider for a builder
 * and hands it, with the held HttpModule instance, to provideClient. The static create method
 * builds the factory from those two inputs. The static proxy method lets component code call the
 * provider directly, without going through an instance.
 */
package com.obrolio.cangbao.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class HttpModule_ProvideClientFactory implements Factory<OkHttpClient> {
  private final HttpModule module;

  private final Provider<OkHttpClient.Builder> builderProvider;

  public HttpModule_ProvideClientFactory(HttpModule module,
      Provider<OkHttpClient.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public OkHttpClient get() {
    return proxyProvideClient(module, builderProvider.get());
  }

  public static HttpModule_ProvideClientFactory create(HttpModule module,
      Provider<OkHttpClient.Builder> builderProvider) {
    return new HttpModule_ProvideClientFactory(module, builderProvider);
  }

  public static OkHttpClient proxyProvideClient(HttpModule instance, OkHttpClient.Builder builder) {
    // If provideClient returns null, this throws NullPointerException with the message below
    // instead of injecting null.
    return Preconditions.checkNotNull(instance.provideClient(builder),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
