package com.dream.common.adn

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import android.util.Log
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.dream.baselib.utils.SpUtils
import com.dream.common.adn.gromore.BannerAdLoadListener
import com.dream.common.adn.gromore.RewardVideoListener
import com.dream.common.adn.gromore.SplashAdCallback
import kotlin.jvm.internal.Ref
import toast.ToastUtils

/**
 * 广告入口（穿山甲/GroMore）。广告位以 key 为代码位；没有广告时各流程照常继续
 */
object AdManager {
    private const val TAG = "AdManager"

    private lateinit var config: TTAdConfig
    private lateinit var adNative: TTAdNative

    /** 渲染好、等待展示的开屏广告 */
    private val splashAds = HashMap<String, CSJSplashAd>()

    fun createAdvertiser() {
        config = TTAdConfig.Builder().useMediation(true).debug(ToastUtils.isDebug).build()
    }

    /** 预初始化：只初始化 SDK，不请求广告 */
    fun preInit(context: Context) {
        TTAdSdk.init(context, config)
        adNative = TTAdSdk.getAdManager().createAdNative(context)
    }

    /** 广告开关，存于键值存储，默认关闭 */
    fun queryKeyState(key: String): Boolean = SpUtils.getBoolean(key, false)

    private fun slot(key: String) = AdSlot.Builder().setCodeId(key).build()

    /**
     * 展示已就绪的开屏广告，返回是否展示；没有时请求一条留给下次
     */
    fun showFullScreenAd(key: String, activity: Activity, callback: AdDislikeCallback?): Boolean {
        val ad = splashAds.remove(key)
        if (ad == null) {
            adNative.loadSplashAd(slot(key), object : TTAdNative.CSJSplashAdListener {
                override fun onSplashLoadSuccess(ad: CSJSplashAd) {}

                override fun onSplashLoadFail(error: CSJAdError) {
                    Log.w(TAG, "splash $key: ${error.code} ${error.msg}")
                }

                override fun onSplashRenderSuccess(ad: CSJSplashAd) {
                    splashAds[key] = ad
                }

                override fun onSplashRenderFail(ad: CSJSplashAd, error: CSJAdError) = onSplashLoadFail(error)
            }, 3500)
            return false
        }
        ad.setSplashAdListener(SplashAdCallback(callback, ad))
        ad.showSplashView(activity.findViewById(android.R.id.content))
        return true
    }

    /** 插屏（半屏）广告：加载好就展示 */
    fun showHalfScreenAd(key: String, activity: Activity) {
        adNative.loadFullScreenVideoAd(slot(key), object : TTAdNative.FullScreenVideoAdListener {
            override fun onError(code: Int, message: String?) {
                Log.w(TAG, "interstitial $key: $code $message")
            }

            override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) {}

            override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd) {
                if (!activity.isFinishing) ad.showFullScreenVideoAd(activity)
            }
        })
    }

    /**
     * 激励视频：加载好就播放（结果经 RewardVideoListener 回调）；加载失败回调 onResult(false)
     */
    fun showMotivationalVideoAd(key: String, activity: Activity, callback: AdResultCallback?) {
        adNative.loadRewardVideoAd(slot(key), object : TTAdNative.RewardVideoAdListener {
            override fun onError(code: Int, message: String?) {
                Log.w(TAG, "reward $key: $code $message")
                callback?.onResult(false)
            }

            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {}

            override fun onRewardVideoCached(ad: TTRewardVideoAd) {
                ad.setRewardAdInteractionListener(RewardVideoListener(ad, callback, ad))
                ad.showRewardVideoAd(activity)
            }
        })
    }

    /**
     * 信息流广告：放进 container；没有 container 时渲染成功后在弹窗里展示
     */
    fun showInforStreamAd(key: String, activity: Activity, container: ViewGroup? = null) {
        val holder = Ref.ObjectRef<ViewGroup>()
        holder.element = container ?: FrameLayout(activity)
        val onRendered: ((Boolean) -> Unit)? = if (container != null) null else { shown ->
            if (shown && !activity.isFinishing) Dialog(activity).apply { setContentView(holder.element) }.show()
        }
        adNative.loadNativeExpressAd(slot(key), BannerAdLoadListener(activity, holder, onRendered))
    }
}
