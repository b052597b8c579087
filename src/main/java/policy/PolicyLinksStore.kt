/*
 * Reads the saved policy-links JSON from preferences, and reads values from this app's manifest
 * meta-data.
 */
package policy

import android.content.Context
import android.content.pm.PackageManager
import app.device.util.DeviceInfoUtils
import com.dream.common.api.model.PolicyLinksResponse
import com.google.gson.Gson

/**
 * 协议链接的本地副本与清单 meta-data 读取
 */
object PolicyLinksStore {
    /** The copy saved under PRIVACY_POLICY, or null when none was saved or it cannot be read. */
    fun getStoredPolicyLinks(): PolicyLinksResponse? {
        val json = DeviceInfoUtils.getPrefString("PRIVACY_POLICY")
        // An empty saved string means nothing was stored, and a parse failure also gives null, so
        // callers see a single absent case.
        if (json.isEmpty()) return null
        return try {
            Gson().fromJson(json, PolicyLinksResponse::class.java)
        } catch (e: Exception) {
            null
        }
    }

    fun getMetaData(context: Context, key: String): String? = try {
        // Any meta-data value is returned as its toString, so a number entered in the manifest
        // comes back as text; a missing bundle or key gives null.
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData?.get(key)?.toString()
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

    /**
     * A missing CHANNEL entry falls back to "default".
     */
    fun getChannel(context: Context): String = getMetaData(context, "CHANNEL") ?: "default"
}
