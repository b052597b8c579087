/*
 * Reacts to the lifecycle of a rewarded video ad. When the ad shows, it records the show, reports
 * ECPM data if the mediation manager has any, and tells the caller true. onRewardArrived stores
 * reward validity in RewardValidityHolder, and onAdClose later reads that shared value. onAdClose
 * destroys the mediation manager and then uses the callback's mode to decide what the target
 * screen does next. Both callback paths require the callback to be a DialogResultCallback.
 */
package com.dream.common.adn.gromore

import com.dream.common.adn.gromore.AdType
import adreport.showEcpmInfo
import android.content.Intent
import android.os.Bundle
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.dream.baselib.utils.AppGlobals
import com.dream.common.adn.AdCallback
import com.dream.common.manager.AdStatisticsManager
import com.dream.common.manager.EcpmReporter
import com.cyvalio.bookkeeping.splash.ui.DateSelectedListener
import com.cyvalio.bookkeeping.splash.ui.DialogResultCallback
import com.cyvalio.bookkeeping.splash.ui.SubsidyCalculationActivity
import com.cyvalio.yebtjsq.splash.utils.ChooseUtils
import com.cyvalio.yebtjsq.splash.utils.HomeUtils
import app.device.util.DeviceInfoUtils.logDebugTagged
import app.device.util.DeviceInfoUtils.logErrorTagged

/**
 * 激励视频广告交互回调。
 *
 * @property rewardAd 激励视频广告实例
 * @property callback 回调接口
 */
internal class RewardVideoListener(
    private val rewardAd: TTRewardVideoAd,
    private val callback: AdCallback?,
    private val rewardVideoAd: TTRewardVideoAd,
) : TTRewardVideoAd.RewardAdInteractionListener {

    override fun onAdShow() {
        AdStatisticsManager.recordShow(AdType.VIDEO)
        val manager = rewardAd.mediationManager
        // ECPM fields are read only when both the manager and showEcpm exist; otherwise a no-data
        // event is queued instead. A null ecpm skips EcpmReporter but is still passed into the
        // event.
        if (manager != null && manager.showEcpm != null) {
            val ecpm = manager.showEcpm.ecpm
            val adnName = manager.showEcpm.sdkName
            val slotId = manager.showEcpm.slotId
            if (ecpm != null) {
                EcpmReporter.report(AdType.VIDEO, ecpm.toDouble())
            }
            AppGlobals.launchInBackground { RewardVideoEcpmEvent(
                adnName,
                ecpm,
                slotId
            ) }
        }else{
            AppGlobals.launchInBackground { RewardVideoNoDataEvent }
            logDebugTagged(TAG, "onAdShow: video无数据 ")
        }
        // onResult(true) fires when the ad is shown, not when the reward is granted.
        if (callback != null) {
            (callback as DialogResultCallback).onResult(true)
        }
        // Rereads showEcpm with a null-safe call, so the info is logged only when the manager and
        // its showEcpm both exist.
        val showEcpm = manager?.showEcpm
        if (showEcpm != null) {
            showEcpmInfo(TAG, showEcpm)
        }
        logDebugTagged(TAG, "onAdShow:  ")
    }

    override fun onAdVideoBarClick() {
        logDebugTagged(TAG, "onAdVideoBarClick:  ")
    }

    override fun onAdClose() {
        // The mediation manager is destroyed first, before any routing on the callback.
        rewardVideoAd.mediationManager.destroy()
        logDebugTagged(TAG, "onAdClose:  ")
        if (callback != null) {
            // rewardValid holds whatever onRewardArrived last stored. This class never resets it,
            // so the value stays as last set.
            val rewardValid = RewardValidityHolder.rewardValid
            val resultCallback = callback as DialogResultCallback
            // mode picks the target's type. For 0, a SubsidyCalculationActivity shows its result
            // only for a valid reward. For 1, a ChooseUtils either forwards the selected date and
            // dismisses, or calls showLookVideo. Any other mode means a HomeUtils that opens
            // SubsidyCalculationActivity and dismisses.
            when (resultCallback.mode) {
                0 -> {
                    if (rewardValid) {
                        val target = resultCallback.target as SubsidyCalculationActivity
                        target.showResult()
                    }
                }

                1 -> {
                    val target = resultCallback.target as ChooseUtils
                    if (rewardValid) {
                        val listener = target.mDateSelectListener as DateSelectedListener
                        val year = target.selectedYear
                        val month = target.selectedMonth
                        val day = target.selectedDay
                        listener.onDateSelected(
                            year,
                            month,
                            day
                        )
                        target.dismiss()
                    } else {
                        target.showLookVideo()
                    }
                }

                else -> {
                    if (rewardValid) {
                        val target = resultCallback.target as HomeUtils
                        // mContext must be non-null here, since the !! throws otherwise.
                        target.mContext!!.startActivity(Intent(target.mContext, SubsidyCalculationActivity::class.java))
                        target.dismiss()
                    }
                }
            }
        }
    }

    override fun onVideoComplete() {
        logDebugTagged(TAG, "onVideoComplete:  ")
    }

    override fun onVideoError() {
        // A playback error reports false through the same onResult that onAdShow uses.
        if (callback != null) {
            (callback as DialogResultCallback).onResult(false)
        }
        logDebugTagged(TAG, "onVideoError:  ")
    }

    override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String?, errorCode: Int, errorMsg: String?) {

    }

    /**
     * valid is the reward validity that onAdClose later reads from the holder.
     */
    override fun onRewardArrived(valid: Boolean, type: Int, extra: Bundle?) {
        RewardValidityHolder.rewardValid = valid
        logErrorTagged(TAG, """
                            Callback --> rewardVideoAd has onRewardArrived
                            奖励是否有效：$valid
                            奖励类型：${type}
                            """.trimIndent())
    }


    override fun onSkippedVideo() {

    }

    /**
     * TAG is shared by every log line in this listener.
     */
    companion object{
        private const val TAG = "MotivationalVideoAd"
    }

}
