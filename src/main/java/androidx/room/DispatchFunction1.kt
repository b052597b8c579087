package androidx.room

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.sqlite.SQLiteStatement
import com.dream.baselib.network.NetworkConfig
import com.dream.baselib.utils.AppGlobals
import com.dream.common.api.model.PolicyLinksResponse
import com.dream.common.privacy.PrivacyConfig
import interceptor.NetworkInterceptor
import policy.PolicyLinksStore
import toast.ToastUtils
import util.RawDeviceInfo
import kotlin.time.InstantKt
import okio.internal.ResourceFileSystem
import okio.internal.ZipEntry
import okio.internal.ZipFilesKt

/**
 * Callback with one argument. dispatchId picks the branch, and p must match that branch's cast.
 * Ids above 15 go to the last branch.
 */
class DispatchFunction1 (val dispatchId: Int) : (Any?) ->
    Any? {
    /**
     * Branches with a return pass on the callee's value. Block branches end in Unit.
     */
    override fun invoke(p: Any?): Any? {
        when (dispatchId) {
            0 -> return RoomRawQuery.oOooOęoOooOၑę(p as SQLiteStatement)
            1 -> return TransactorKt.oOooOęoOooOၑę(p as SQLiteStatement)
            2 -> return TriggerBasedInvalidationTracker.oOooOęoOooOၑę(p as SQLiteStatement)
            3 -> {
                val result = p as NetworkConfig
                result.apply {
                    // Debug builds use a local host and release builds use the production host.
                    setBaseUrl(if (ToastUtils.isDebug) "http://192.168.1.18:9999/" else "https://api.app.example/")
                    // The list plus operator builds a new list, so existing interceptors keep
                    // their order and NetworkInterceptor runs after them.
                    setOkHttpInterceptors(getOkHttpInterceptors() + NetworkInterceptor())
                }
            }

            4 -> {
                val result = p as Boolean
            }

            5 -> {
                val result = p as String
                RawDeviceInfo.logErrorTagged("NetDataManager", "earningsInfo: $result")
            }

            6 -> {
                val result = p as PolicyLinksResponse
                // The in-memory config is updated every time. Only persistence below is
                // conditional.
                PrivacyConfig.policyLinks = result
                // 检查是否为首次存储或内容有变化
                val existingLinks = PolicyLinksStore.getStoredPolicyLinks()
                // Storage is written only when nothing is stored yet or the stored links differ by
                // equals. Equal links are not rewritten.
                when {
                    // 首次存储
                    existingLinks == null -> RawDeviceInfo.putObject("PRIVACY_POLICY", result)
                    // 内容发生变化
                    existingLinks != result -> RawDeviceInfo.putObject("PRIVACY_POLICY", result)
                }
                RawDeviceInfo.logTagged("NetDataManager", "getPolicyLinks: $result ")
            }

            7 -> {
                val result = p as String
                // The String argument is not used. The config is reloaded from storage, which can
                // be null if no links were ever saved.
                PrivacyConfig.policyLinks = PolicyLinksStore.getStoredPolicyLinks()
            }

            8 -> {
                val view = p as View
                // 联系邮箱
                val email = "support@app.example"
                // 复制邮箱到剪贴板
                val clipboard = AppGlobals.getContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("邮箱", email)
                // This replaces whatever the clipboard held before.
                clipboard.setPrimaryClip(clip)
                // 提示用户
                ToastUtils.show(
                    AppGlobals.getContext(),
                    1,
                    "邮箱已复制: $email"
                )
                Unit
            }
            9 -> return InstantKt.O00ooťO00ooӂť(p as Char)
            10 -> return InstantKt.oOooOęoOooOၑę(p as Char)
            11 -> return InstantKt.oOoooĚoOoooюĚ(p as Char)
            12 -> return InstantKt.oOOooşoOOooವş(p as Char)
            13 -> return InstantKt.oOoOŞoOoO๓Ş(p as Char)
            14 -> return InstantKt.`O000oŠO000o͗Š`(p as Char)
            15 -> return ResourceFileSystem.oOoooĚoOoooюĚ(p as ZipEntry)
            else -> return ZipFilesKt.oOooOęoOooOၑę(p as ZipEntry)
        }
        return Unit
    }
}
