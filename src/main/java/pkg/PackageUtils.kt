/*
 * Reads the version code of an installed app through the global context's PackageManager;
 * PackageInfoCompat gives the long form on every API level.
 */
package pkg

import android.content.pm.PackageManager
import androidx.core.content.pm.PackageInfoCompat
import com.dream.baselib.utils.AppGlobals

object PackageUtils {
    /** 已安装应用的版本号；未安装时为 -1 */
    fun getVersionCode(packageName: String): Long = try {
        PackageInfoCompat.getLongVersionCode(AppGlobals.globalContext.packageManager.getPackageInfo(packageName, 0))
    } catch (e: PackageManager.NameNotFoundException) {
        -1
    }
}
