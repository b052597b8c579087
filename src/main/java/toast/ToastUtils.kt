/*
 * Holds two plain app-wide flags and two thin platform wrappers: a toast shown with the caller's
 * context and duration, and ANDROID_ID read through the global context. The flags are plain fields
 * with no locking.
 */
package toast

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import android.widget.Toast
import com.dream.baselib.utils.AppGlobals

/**
 * 提示与应用级开关
 */
object ToastUtils {
    /** 调试配置，App 启动时设置 */
    var isDebug = false

    /** App 的一次性初始化已完成 */
    var isInitialized = false

    /** duration 为 Toast.LENGTH_SHORT 或 Toast.LENGTH_LONG */
    fun showToast(context: Context, duration: Int, text: CharSequence) {
        // Toast needs a thread with a Looper to show on, normally the main thread.
        Toast.makeText(context, text, duration).show()
    }

    /** 设备的 ANDROID_ID，取不到时为 null */
    @SuppressLint("HardwareIds")
    fun fetchDeviceId(): String? =
        Settings.Secure.getString(AppGlobals.globalContext.contentResolver, Settings.Secure.ANDROID_ID)
}
