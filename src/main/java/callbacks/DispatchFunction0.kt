/*
 * Runs one of several unrelated actions behind a single no-argument function object, chosen by
 * dispatchId, with target cast to whatever type that branch expects. Branch 5 builds a bill DAO
 * over a database, branch 6 reopens the splash screen in foreground mode, and branch 7 drives the
 * splash screen's ad-or-home flow.
 */
package callbacks

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.dream.baselib.utils.SpUtils
import com.dream.common.adn.AdManager
import com.brarotro.cjbjcx.room.AppDatabase_Impl
import com.cyvalio.yebtjsq.App
import com.cyvalio.bookkeeping.splash.ui.SplashAdCallback
import com.cyvalio.bookkeeping.splash.ui.splashAdCoroutine
import com.cyvalio.bookkeeping.splash.ui.SplashActivity
import dranoLix.BillDaoImpl
import kotlinx.coroutines.launch

/**
 * A target that doesn't match the type the chosen branch casts to throws ClassCastException when
 * invoked.
 */
class DispatchFunction0 (val target: Any, val dispatchId: Int) :
    () -> Any? {
    /**
     * Branch 5 hands back the new DAO. The side-effect branches 6 and 7, and any other id, fall
     * through to Unit.
     */
    override fun invoke(): Any? {
        when (dispatchId) {
            5 -> return BillDaoImpl(target as AppDatabase_Impl)
            6 -> {
                // 创建 Intent 并传递参数
                val activity = target as App
                // An absent privacy_agreed preference counts as false, so nothing starts until
                // consent is stored and the ad key state is also on.
                if (SpUtils.getBoolean("privacy_agreed", false) && AdManager.queryKeyState("bg_splash_ad")) {
                    val intent = Intent(activity, SplashActivity::class.java).apply {
                        // 传递参数
                        val bundle = Bundle().apply {
                            putString("type", "Foreground")
                        }
                        putExtras(bundle)
                        // The flag is needed because the context here is the App rather than an
                        // Activity.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    // 启动 Activity
                    activity.startActivity(intent)
                }
            }

            7 -> {
                val activity = target as SplashActivity
                // The progress job starts before the split, so it runs on both the first-launch
                // and later paths.
                activity.progressJob.start()
                // An absent FirstLaunch preference counts as true, so a fresh install takes the
                // coroutine path.
                if (SpUtils.getBoolean("FirstLaunch", true)) {
                    activity.lifecycleScope.launch { splashAdCoroutine(activity) }
                } else {
                    // 尝试显示开屏广告
                    val adDisplayed = AdManager.showFullScreenAd("splash_ad", activity, SplashAdCallback(activity))
                    // When the ad is shown, any further step is left to the callback, which holds
                    // the activity; otherwise navigation happens at once.
                    if (!adDisplayed) {
                        // 广告未展示则直接继续
                        activity.navigateToHome()
                    }
                }
            }

        }
        return Unit
    }
}
