/*
 * Sends the feedback text and contact to the backend and reports the outcome through
 * FeedbackCallback; when a failed response has a null msg, its code is reported as text instead.
 */
package com.dream.common.ui.activity

import com.dream.common.manager.ApiManager
import kotlinx.coroutines.CancellationException

/**
 * 提交反馈：后端的回答交给 FeedbackCallback case 1（成功）或 case 2（失败原因）
 */
suspend fun submitFeedbackCoroutine(context: ContactUsActivity, content: String, contact: String) {
    try {
        val response = ApiManager.apiService.submitFeedback(content, contact)
        if (response.isSuccess()) {
            FeedbackCallback(context, 1).invoke(true)
        } else {
            FeedbackCallback(context, 2).invoke(response.msg ?: "${response.code}")
        }
    } catch (e: CancellationException) {
        // Rethrown so that coroutine cancellation stays a cancellation instead of being shown as a
        // failed submit.
        throw e
    } catch (e: Exception) {
        FeedbackCallback(context, 2).invoke(e.message ?: e.toString())
    }
}
