/*
 * Invoking it suspends on the repo's apiService fetchData for a URL, returning the unwrapped
 * Retrofit Response.
 */
package com.cyvalio.yebtjsq.splash.repo

import com.dream.baselib.network.BaseResponse
import retrofit2.Response

class FetchStringLambda(private val repo: ApiServiceRepo) {
    suspend operator fun invoke(url: String): Response<BaseResponse<String>> = repo.apiService.fetchData(url)
}
