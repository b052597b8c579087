/*
 * Passes every request through unchanged; when NetworkClient.isDebug is set, it logs the method,
 * url and status code once the response arrives.
 */
package interceptor

import app.device.util.DeviceInfoUtils
import com.dream.baselib.network.NetworkClient
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 调试时记录每个请求的地址与状态码
 */
class NetworkInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Logging comes after proceed, so a request that throws is never logged.
        val response = chain.proceed(chain.request())
        if (NetworkClient.isDebug) {
            DeviceInfoUtils.logDebugTagged("Network", "${response.request.method} ${response.request.url} -> ${response.code}")
        }
        return response
    }
}
