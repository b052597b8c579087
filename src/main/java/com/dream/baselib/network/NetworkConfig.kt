package com.dream.baselib.network

import com.dream.baselib.R
import com.dream.baselib.utils.AppGlobals
import okhttp3.Interceptor

/**
 * 网络配置：基础地址与拦截器
 */
class NetworkConfig {
    private var baseUrl = ""
    private var okHttpInterceptors: List<Interceptor> = emptyList()

    fun setBaseUrl(url: String) {
        baseUrl = url
    }

    /** The backend_base_url setting, when not empty, wins over the address set in code. */
    fun getBaseUrl(): String = AppGlobals.globalContext.getString(R.string.backend_base_url).ifEmpty { baseUrl }

    fun getOkHttpInterceptors(): List<Interceptor> = okHttpInterceptors

    fun setOkHttpInterceptors(interceptors: List<Interceptor>) {
        okHttpInterceptors = interceptors
    }
}
