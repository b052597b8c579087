package com.dream.common.api

import com.dream.baselib.network.BaseResponse
import com.dream.common.api.model.PolicyLinksResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface ApiService {
    @GET("api/policy/links")
    suspend fun getPolicyLinks(): BaseResponse<PolicyLinksResponse>

    @FormUrlEncoded
    @POST("api/feedback")
    suspend fun submitFeedback(@Field("content") content: String, @Field("contact") contact: String): BaseResponse<Any>
}
