package androidx.room

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.room.coroutines.AndroidSQLiteDriverConnectionPool
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper
import com.dream.baselib.utils.SpUtils
import com.dream.common.adn.AdManager
import com.brarotro.cjbjcx.room.AppDatabase_Impl
import com.cyvalio.yebtjsq.App
import com.cyvalio.bookkeeping.splash.ui.SplashAdCallback
import com.cyvalio.bookkeeping.splash.ui.SplashAdCoroutine
import com.cyvalio.bookkeeping.splash.ui.SplashActivity
import kotlinx.coroutines.oOO0u1dboOO0u11du1db_2
import okhttp3.Handshake
import okhttp3.internal.connection.ConnectPlan
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.ws.RealWebSocket
import okhttp3.internal.ws.WebSocketWriter
import okio.internal.ResourceFileSystem
import coroutine.ScopeLauncher
import dranoLix.BillDaoImpl
import java.util.concurrent.Callable
import kotlin.time.AbstractLongTimeSource

/**
 * Callback with no arguments. dispatchId picks the branch, and target must be the type that branch
 * casts to, or the cast throws ClassCastException.
 */
class DispatchFunction0 (val target: Any, val dispatchId: Int) :
    () -> Any? {
    /**
     * Branches that return hand back the callee's result. The side-effect branches 6 and 7 fall
     * through to Unit. Any id outside 0..13 goes to the last branch.
     */
    override fun invoke(): Any? {
        when (dispatchId) {
            0 -> return RoomDatabase.oOoOŞoOoO๓Ş(target as Callable<*>)
            1 -> return RoomDatabase.`O000oŠO000o͗Š`(target as Runnable)
            2 -> return SharedSQLiteStatement.oOooOęoOooOၑę(target as SharedSQLiteStatement)
            3 -> return AndroidSQLiteDriverConnectionPool.oOooOęoOooOၑę(target as AndroidSQLiteDriverConnectionPool)
            4 -> return FrameworkSQLiteOpenHelper.oOooOęoOooOၑę(target as FrameworkSQLiteOpenHelper)
            5 -> return BillDaoImpl(target as AppDatabase_Impl)
            6 -> {
                // 创建 Intent 并传递参数
                val activity = target as App
                // The foreground splash opens only when privacy has been agreed and the
                // "bg_splash_ad" key is on. Otherwise nothing happens.
                if (SpUtils.getBoolean("privacy_agreed", false) && AdManager.queryKeyState("bg_splash_ad")) {
                    val intent = Intent(activity, SplashActivity::class.java).apply {
                        // 传递参数
                        val bundle = Bundle().apply {
                            putString("type", "Foreground")
                        }
                        putExtras(bundle)
                        // NEW_TASK is required here because the Activity is started from the
                        // application context, not from an Activity.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    // 启动 Activity
                    activity.startActivity(intent)
                }
            }

            7 -> {
                val activity = target as SplashActivity
                (activity.progressJob as oOO0u1dboOO0u11du1db_2).o00O0ƥo00O0υƥ()
                // A missing flag counts as a first launch (default true), so a fresh install takes
                // the coroutine path instead of the full-screen ad.
                if (SpUtils.getBoolean("FirstLaunch", true)) {
                    ScopeLauncher.launchDefault(activity.lifecycleScope, null, null, SplashAdCoroutine(activity, null), 3)
                } else {
                    // 尝试显示开屏广告
                    val adDisplayed = AdManager.showFullScreenAd("splash_ad", activity, SplashAdCallback(activity))
                    // When no ad is shown, navigation happens here directly, so the splash does
                    // not wait on an ad that never appears.
                    if (!adDisplayed) {
                        // 广告未展示则直接继续
                        activity.navigateToNext()
                    }
                }
            }

            8 -> return AbstractLongTimeSource.oOooOęoOooOၑę(target as AbstractLongTimeSource)
            9 -> return Handshake.oOooOęoOooOၑę(target as () -> Any?)
            10 -> return ConnectPlan.oOooOęoOooOၑę(target as Handshake)
            11 -> return Http2Connection.`O000oŠO000o͗Š`(target as Http2Connection)
            12 -> return RealWebSocket.oOoOŞoOoO๓Ş(target as RealWebSocket)
            13 -> return RealWebSocket.oOoooĚoOoooюĚ(target as WebSocketWriter)
            else -> return ResourceFileSystem.oOooOęoOooOၑę(target as ResourceFileSystem)
        }
        return Unit
    }
}
