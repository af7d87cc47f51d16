package com.obrolio.cangbao.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

/**
 * Dagger factory for the OkHttpClient.Builder binding from HttpModule.provideOkHttpBuilder.
 */
public final class HttpModule_ProvideOkHttpBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final HttpModule module;

  public HttpModule_ProvideOkHttpBuilderFactory(HttpModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient.Builder get() {
    return proxyProvideOkHttpBuilder(module);
  }

  /**
   * Static entry point the component uses to wire this factory.
   */
  public static HttpModule_ProvideOkHttpBuilderFactory create(HttpModule module) {
    return new HttpModule_ProvideOkHttpBuilderFactory(module);
  }

  /**
   * Lets the component call the provider method directly without a factory instance.
   */
  public static OkHttpClient.Builder proxyProvideOkHttpBuilder(HttpModule instance) {
    return Preconditions.checkNotNull(instance.provideOkHttpBuilder(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
