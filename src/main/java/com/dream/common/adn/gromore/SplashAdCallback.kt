/*
 * Reacts to splash ad events. When the ad shows, it reports success to the callback, records the
 * show, and reports ECPM data if the mediation manager has any. When the ad closes, it checks the
 * close type, which must be 1 to 4. If a callback exists, it posts a string on the event bus and
 * navigates the callback's activity home. Finally it destroys the closed ad's mediation manager.
 */
package com.dream.common.adn.gromore

import com.dream.common.adn.gromore.AdType
import adconstants.SplashCloseType
import adreport.showEcpmInfo
import android.util.Log
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.dream.baselib.utils.AppGlobals
import com.dream.common.adn.AdDislikeCallback
import com.dream.common.manager.AdStatisticsManager
import com.dream.common.manager.EcpmReporter
import com.cyvalio.bookkeeping.splash.ui.SplashAdCallback as SplashResultCallback
import com.jeremyliao.liveeventbus.LiveEventBus
import app.device.util.DeviceInfoUtils.logDebugTagged

/**
 * 开屏广告事件回调。
 *
 * @property callback 回调接口
 * @property splashAd 开屏广告实例
 */
internal class SplashAdCallback(private val callback: AdDislikeCallback?,private val splashAd: CSJSplashAd) : CSJSplashAd.SplashAdListener{

    override fun onSplashAdShow(ad: CSJSplashAd?) {
        // The callback hears true before statistics and ECPM handling run.
        callback?.onAdResult(true)
        AdStatisticsManager.recordShow(AdType.SPLASH)
        val manager  = splashAd.mediationManager
        // Same guard as the reward flow: without a manager or showEcpm, only a no-data event is
        // queued.
        if (manager != null && manager.showEcpm != null) {
            val ecpm = manager.showEcpm.ecpm
            val adnName = manager.showEcpm.sdkName
            val slotId = manager.showEcpm.slotId
            if (ecpm != null) {
                EcpmReporter.report(AdType.SPLASH, ecpm.toDouble())
            }
            AppGlobals.launchInBackground { SplashEcpmEvent(adnName,ecpm, slotId) }
            showEcpmInfo("SplashAd",manager.showEcpm)
        }else{
            AppGlobals.launchInBackground { SplashNoDataEvent }
            logDebugTagged("SplashAd", "onAdShow: Splash无数据 ")
        }
    }

    override fun onSplashAdClick(ad: CSJSplashAd?) {
        logDebugTagged("SplashAd", "onSplashAdClick:  ")
    }

    override fun onSplashAdClose(ad: CSJSplashAd?, closeType: Int) {
        // Type 4 has no log line here, but the mapping below still accepts it.
        when (closeType) {
            1 -> Log.d("SplashAd", "开屏广告点击跳过")
            2 -> Log.d("SplashAd", "开屏广告点击倒计时结束")
            3 -> Log.d("SplashAd", "点击跳转")
        }

        // 映射为关闭类型枚举，未知值抛出异常
        val closeTypeMapping = when (closeType) {
            1 -> SplashCloseType.CLICK_SKIP
            2 -> SplashCloseType.COUNT_DOWN_OVER
            3 -> SplashCloseType.CLICK_JUMP
            4 -> SplashCloseType.VIDEO_PLAYER_COMPLETE
            else -> throw IllegalArgumentException("Unknown CSJSplashCloseType value: $closeType")
        }

        if (callback != null) {
            // callback must be a SplashResultCallback. The string is posted on the toFragment
            // channel before navigateToHome is called.
            val splashCallback = callback as SplashResultCallback
            LiveEventBus.get<String>("toFragment").post("4")
            splashCallback.activity.navigateToHome()
        }
        // The ad's mediation manager is destroyed last, after navigation. A null ad or null
        // manager skips this step.
        if (ad!=null){
            ad.mediationManager?.destroy()
        }
    }

}
