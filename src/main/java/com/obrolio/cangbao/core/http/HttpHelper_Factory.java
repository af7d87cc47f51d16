/*
 * Supplies HttpHelper instances: each get() call takes a RemoteApi from the Provider and builds a
 * new HttpHelper from it.
 */
package com.obrolio.cangbao.core.http;

import com.obrolio.cangbao.core.http.api.RemoteApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HttpHelper_Factory implements Factory<HttpHelper> {
    private final Provider<RemoteApi> apiProvider;

    public HttpHelper_Factory(Provider<RemoteApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public HttpHelper get() {
        return new HttpHelper(apiProvider.get());
    }

    public static HttpHelper_Factory create(Provider<RemoteApi> apiProvider) {
        return new HttpHelper_Factory(apiProvider);
    }

    /**
     * Builds an HttpHelper directly from a RemoteApi, with no Provider involved.
     */
    public static HttpHelper newHttpHelper(RemoteApi api) {
        return new HttpHelper(api);
    }
}
