package com.dream.common

import callbacks.DispatchFunction1
import com.dream.common.manager.ApiManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * 启动任务：拉取协议链接，成功交给 DispatchFunction1 case 6，失败交给 case 7（改用本地副本）
 */
class StartupTask(val continuation: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val response = ApiManager.apiService.getPolicyLinks()
            val links = response.data
            if (response.isSuccess() && links != null) {
                DispatchFunction1(6).invoke(links)
            } else {
                DispatchFunction1(7).invoke(response.msg ?: "")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            DispatchFunction1(7).invoke(e.message ?: e.toString())
        }
    }
}
