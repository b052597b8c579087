/*
 * Handles the outcome of a banner express-ad load. On success it takes the first returned ad,
 * attaches an interaction listener and a dislike callback, and puts the ad's view into the
 * ViewGroup held by the shared Ref. On failure it logs the error code and message and reports
 * false to the callback.
 */
package com.dream.common.adn.gromore

import android.app.Activity
import android.util.Log
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import kotlin.jvm.internal.Ref
import app.device.util.DeviceInfoUtils.logDebugTagged
import app.device.util.DeviceInfoUtils.logErrorTagged

/**
 * Banner 模板广告加载回调。
 *
 * @property activity 广告依附的Activity
 * @property container 广告容器
 * @property callback 回调接口
 */
internal class BannerAdLoadListener(
    private val activity: Activity,
    private val container: Ref.ObjectRef<*>,
    private val callback: ((Boolean) -> Unit)?,
) : TTAdNative.NativeExpressAdListener {

    /**
     * A null or empty list is ignored, so callback hears nothing. Only ads[0] is used, and any
     * further ads are dropped.
     */
    override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>?) {
        if (ads != null && ads.isNotEmpty()) {
            logDebugTagged("BannerAd", "onNativeExpressAdLoad:  ")
            val ttNativeExpressAd = ads[0]
            // container.element is read when the load returns, not at construction, and it must
            // hold a ViewGroup by then.
            val container = container.element as ViewGroup
            //设置广告与用户的交互事件
            ttNativeExpressAd.setExpressInteractionListener(ExpressInteractionListener(ttNativeExpressAd, callback))
            // 设置不喜欢回调
            ttNativeExpressAd.setDislikeCallback(activity,BannerDislikeCallback(container))
            // 获取广告视图并添加到容器
            val expressView = ttNativeExpressAd.expressAdView
            Log.d("BannerAd", "showBannerView: $expressView")
            // Old views are cleared only when a new view exists. A null expressView leaves the
            // previous banner in place; otherwise the container ends up with exactly this one
            // view.
            if (expressView != null) {
                container.removeAllViews() // 清除旧视图
                container.addView(expressView) // 添加新视图
            }

        }
    }

    override fun onError(code: Int, message: String?) {
        logErrorTagged("BannerAd", "onError:"+"loadBanner  ExpressAd "+code+"  "+message)
        // Failure is the only path where this class calls callback itself. Success is passed on
        // through ExpressInteractionListener.
        if (callback != null) {
            callback.invoke(false)
        }
    }

}
