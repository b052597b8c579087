/*
 * Function object that drives the feedback form on a ContactUsActivity. Each instance's
 * callBackType picks one role: validate and submit, report success, or report an error. Form text
 * is read through the activity's binding at the moment of invocation.
 */
package com.dream.common.ui.activity

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.dream.common.databinding.ActivityContactUsBinding
import kotlinx.coroutines.launch
import toast.ToastUtils

/**
 * 意见反馈——点击提交回调
 */
class FeedbackCallback(
    val context: ContactUsActivity,
    val callBackType: Int
) : (Any?) -> Unit {

    override fun invoke(param: Any?) {
        // callBackType 0 validates and submits, 1 handles success, and any other value expects the
        // error message as a String. A param of another type throws ClassCastException.
        when (callBackType) {
            0 -> {
                //提交反馈
                val feedbackContent = binding.feedbackInput.text.toString().trim()
                // The contact method is trimmed but not validated, so it may be empty.
                val contactMethod = binding.contactInput.text.toString().trim()

                when {
                    feedbackContent.isEmpty() -> {
                        ToastUtils.showToast(context, Toast.LENGTH_LONG, "请输入您的反馈内容")
                    }

                    // Length is counted on the trimmed text, so "  abcd " (four characters) is
                    // rejected, while five Chinese characters pass.
                    feedbackContent.length < 5 -> {
                        ToastUtils.showToast(context, Toast.LENGTH_LONG, "至少输入五个字")
                    }

                    else -> {
                        // Submission runs in the activity's lifecycleScope, so it is cancelled if
                        // the activity is destroyed first.
                        context.lifecycleScope.launch {
                            submitFeedbackCoroutine(context, feedbackContent, contactMethod)
                        }
                    }
                }
            }

            1 -> {
                //提交成功
                context.finish()
                ToastUtils.showToast(context, Toast.LENGTH_LONG, "反馈提交成功，我们会尽快处理！")
            }

            else -> {
                //提交失败
                val message = param as String
                ToastUtils.showToast(context, Toast.LENGTH_LONG, "提交失败: $message")
            }
        }
    }

    private val binding: ActivityContactUsBinding
        get() = context.binding
}
