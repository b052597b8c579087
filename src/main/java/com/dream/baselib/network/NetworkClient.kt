package com.dream.baselib.network

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * 全局 Retrofit 客户端，由 init 按配置创建
 */
object NetworkClient {
    var isDebug = false

    lateinit var retrofit: Retrofit

    fun init(isDebug: Boolean, configure: (NetworkConfig) -> Any?) {
        this.isDebug = isDebug
        val config = NetworkConfig()
        configure(config)
        val client = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
        config.getOkHttpInterceptors().forEach { client.addInterceptor(it) }
        retrofit = Retrofit.Builder()
            .baseUrl(config.getBaseUrl())
            .client(client.build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
