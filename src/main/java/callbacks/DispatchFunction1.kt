/*
 * Runs one of several single-argument actions picked by dispatchId: network setup, logging,
 * privacy-policy link caching and loading, and copying a contact address to the clipboard. Policy
 * links move between the in-memory PrivacyConfig and PolicyLinksStore, with the stored copy
 * written only when it changes.
 */
package callbacks

import android.widget.Toast
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.dream.baselib.network.NetworkConfig
import com.dream.baselib.utils.AppGlobals
import com.dream.common.api.model.PolicyLinksResponse
import com.dream.common.privacy.PrivacyConfig
import interceptor.NetworkInterceptor
import policy.PolicyLinksStore
import toast.ToastUtils
import app.device.util.DeviceInfoUtils

/**
 * Callback with one argument. dispatchId picks the branch, and p must match that branch's cast.
 */
class DispatchFunction1 (val dispatchId: Int) : (Any?) ->
    Any? {
    /**
     * Every branch ends in Unit; an id without a branch does nothing.
     */
    override fun invoke(p: Any?): Any? {
        when (dispatchId) {
            3 -> {
                val result = p as NetworkConfig
                result.apply {
                    // The debug flag from ToastUtils alone selects which base URL is set.
                    setBaseUrl(if (ToastUtils.isDebug) "http://192.168.1.18:9999/" else "https://api.app.example/")
                    // The interceptor is added to the existing list, so earlier interceptors are
                    // kept and a second call on the same config adds another copy.
                    setOkHttpInterceptors(getOkHttpInterceptors() + NetworkInterceptor())
                }
            }

            4 -> {
                val result = p as Boolean
            }

            5 -> {
                val result = p as String
                DeviceInfoUtils.logErrorTagged("NetDataManager", "earningsInfo: $result")
            }

            6 -> {
                val result = p as PolicyLinksResponse
                // The in-memory links are updated before the store check, so they hold the newest
                // response even when nothing is written.
                PrivacyConfig.policyLinks = result
                // 检查是否为首次存储或内容有变化
                val existingLinks = PolicyLinksStore.getStoredPolicyLinks()
                // A write happens only when nothing is stored or the stored value is unequal; an
                // equal stored value causes no write.
                when {
                    // 首次存储
                    existingLinks == null -> DeviceInfoUtils.putPrefObject("PRIVACY_POLICY", result)
                    // 内容发生变化
                    existingLinks != result -> DeviceInfoUtils.putPrefObject("PRIVACY_POLICY", result)
                }
                DeviceInfoUtils.logDebugTagged("NetDataManager", "getPolicyLinks: $result ")
            }

            7 -> {
                // This can set null when no links were ever stored, as branch 6 allows for.
                PrivacyConfig.policyLinks = PolicyLinksStore.getStoredPolicyLinks()
            }

            8 -> {
                // 联系邮箱
                val email = "support@app.example"
                // 复制邮箱到剪贴板
                val clipboard = AppGlobals.getContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("邮箱", email)
                clipboard.setPrimaryClip(clip)
                // 提示用户
                ToastUtils.showToast(
                    AppGlobals.getContext(),
                    Toast.LENGTH_LONG,
                    "邮箱已复制: $email"
                )
                Unit
            }
        }
        return Unit
    }
}
