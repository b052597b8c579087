/*
 * Gates startup work behind the user's privacy consent, which is kept as a boolean preference
 * under KEY_AGREED. init stores one callback and runs it at once when consent already exists;
 * otherwise the consent dialog runs it when the user agrees. privacyAgreed does the same for a
 * single activity block without replacing the stored callback. The dialog cannot be cancelled, so
 * the user must either agree or decline, and declining finishes the activity that showed it.
 */
package com.dream.common.privacy

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.dream.baselib.utils.SpUtils
import com.dream.common.R

/**
 * 隐私合规：同意状态存于 privacy_agreed；需要同意后才能做的初始化交给 init 的回调
 */
object PrivacyManager {
    const val KEY_AGREED = "privacy_agreed"

    /**
     * Only the callback from the latest init call is kept, and showConsent runs it on agreement.
     */
    private var onAgreed: (() -> Any?)? = null

    fun isAgreed(): Boolean = SpUtils.getBoolean(KEY_AGREED, false)

    /**
     * 已同意则立即执行 callback，否则在同意时执行；给了 activity 且未同意时弹出同意框
     */
    fun init(activity: Activity?, callback: () -> Any?) {
        onAgreed = callback
        if (isAgreed()) {
            callback()
        } else if (activity != null) {
            showConsent(activity) {}
        }
    }

    /**
     * 同意框：同意则保存并继续，不同意则关闭页面（应用不再继续）
     */
    fun showConsent(activity: Activity, onAgree: () -> Unit) {
        AlertDialog.Builder(activity)
            .setTitle(R.string.privacy_title)
            .setMessage(R.string.privacy_message)
            .setCancelable(false)
            .setPositiveButton(R.string.privacy_agree) { _, _ ->
                SpUtils.putBoolean(KEY_AGREED, true)
                // The stored init callback runs before the caller's own onAgree, so one agree tap
                // runs both, including when the dialog came from privacyAgreed.
                onAgreed?.invoke()
                onAgree()
            }
            .setNegativeButton(R.string.privacy_decline) { _, _ -> activity.finish() }
            .show()
    }
}

/**
 * 同意隐私政策后执行 block：首次启动先弹同意框，之后直接执行
 */
fun <T : Activity> T.privacyAgreed(block: T.() -> Unit) {
    if (PrivacyManager.isAgreed()) block() else PrivacyManager.showConsent(this) { block() }
}
