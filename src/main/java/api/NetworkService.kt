package api

import com.dream.baselib.network.BaseResponse
import retrofit2.Response
import retrofit2.http.GET

interface NetworkService {
    @GET
    suspend fun fetchData(): Response<BaseResponse<String>>
}
