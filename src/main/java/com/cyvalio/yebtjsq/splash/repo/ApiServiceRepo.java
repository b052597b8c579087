/*
 * Builds a NetworkService once, at construction, from the shared Retrofit instance held by
 * NetworkClient.
 */
package com.cyvalio.yebtjsq.splash.repo;

import api.NetworkService;

import com.dream.baselib.network.NetworkClient;

public final class ApiServiceRepo {
    public final NetworkService apiService;

    public ApiServiceRepo() {
        apiService = NetworkClient.INSTANCE.getRetrofit().create(NetworkService.class);
    }
}
