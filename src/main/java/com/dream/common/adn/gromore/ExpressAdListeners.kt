package com.dream.common.adn.gromore

import android.view.View
import android.view.ViewGroup
import app.device.util.DeviceInfoUtils.logDebugTagged
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTNativeExpressAd

/**
 * 模板广告交互回调：渲染结果交给 callback
 */
internal class ExpressInteractionListener(
    private val ad: TTNativeExpressAd,
    private val callback: ((Boolean) -> Unit)?,
) : TTNativeExpressAd.ExpressAdInteractionListener {

    override fun onAdClicked(view: View?, type: Int) {
        logDebugTagged("BannerAd", "onAdClicked: $type")
    }

    override fun onAdShow(view: View?, type: Int) {
        logDebugTagged("BannerAd", "onAdShow: $type")
    }

    override fun onRenderFail(view: View?, msg: String?, code: Int) {
        logDebugTagged("BannerAd", "onRenderFail: $code $msg")
        callback?.invoke(false)
    }

    override fun onRenderSuccess(view: View?, width: Float, height: Float) {
        callback?.invoke(true)
    }
}

/**
 * 用户选择不喜欢时移除广告
 */
internal class BannerDislikeCallback(private val container: ViewGroup) : TTAdDislike.DislikeInteractionCallback {
    override fun onShow() {}

    override fun onSelected(position: Int, value: String?, enforce: Boolean) {
        container.removeAllViews()
    }

    override fun onCancel() {}
}
