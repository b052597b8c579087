/*
 * Retrofit API with one suspend GET whose full URL the caller passes.
 */
package api

import com.dream.baselib.network.BaseResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface NetworkService {
    @GET
    suspend fun fetchData(@Url url: String): Response<BaseResponse<String>>
}
