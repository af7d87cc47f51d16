package com.obrolio.cangbao.di.module;

import com.obrolio.cangbao.core.http.api.RemoteApi;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Provides the HTTP stack: one OkHttpClient, one Retrofit and the RemoteApi built from it. The
 * Authorization token is passed per call as a header by RemoteApi, so no interceptor adds it here.
 */
@Module
public class HttpModule {

    /**
     * System property that points the app at another server; a URL ending in "/".
     */
    static final String HOST_PROPERTY = "cangbao.api.host";

    private static final long TIMEOUT_SECONDS = 10;

    @Singleton
    @Provides
    OkHttpClient.Builder provideOkHttpBuilder() {
        return new OkHttpClient.Builder();
    }

    @Singleton
    @Provides
    Retrofit.Builder provideRetrofitBuilder() {
        return new Retrofit.Builder();
    }

    @Singleton
    @Provides
    OkHttpClient provideClient(OkHttpClient.Builder builder) {
        return builder.connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build();
    }

    /**
     * The base URL is RemoteApi.DEBUG_HOST unless the cangbao.api.host property names another.
     */
    @Singleton
    @Provides
    Retrofit provideRetrofit(Retrofit.Builder builder, OkHttpClient client) {
        String host = System.getProperty(HOST_PROPERTY);
        return builder.baseUrl(host == null || host.isEmpty() ? RemoteApi.DEBUG_HOST : host)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    @Singleton
    @Provides
    RemoteApi provideRemoteApi(Retrofit retrofit) {
        return retrofit.create(RemoteApi.class);
    }
}
