/*
 * Click handlers for SubsidyCalculationActivity. One opens the year picker dialog and an
 * interstitial ad. Another opens StrategyGuideActivity with a title extra. The last handles back
 * according to the activity's step string.
 */
package com.cyvalio.bookkeeping.splash.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.dream.common.adn.AdManager
import com.cyvalio.yebtjsq.splash.utils.BackDiaolgUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup

class SubsidyClickListener(private val activity: SubsidyCalculationActivity):(View)->Unit {

    override fun invoke(view: View) {
        activity.yearPicker.dialog.show()
        AdManager.showHalfScreenAd("interstitial_dialog",activity)

    }

}

class StrategyClickListener(private val activity: SubsidyCalculationActivity):(View)->Unit {

    override fun invoke(view: View) {
        val intent = Intent(activity, StrategyGuideActivity::class.java)
        val bundle = Bundle().apply{
            putString("mTitle", "补贴标准")
        }
        intent.putExtras(bundle)
        activity.startActivity(intent)
    }

}

class BackClickListener(private val activity: SubsidyCalculationActivity):(View)->Unit {

    override fun invoke(view: View) {
        // Step "1" shows a BackDiaolgUtils popup. Step "2" posts "4" on toFragment and finishes.
        // Any other step value makes a back click do nothing.
        if (activity.step == "1") {
            // Only the builder's popupInfo is used. Copying it onto the dialog makes the
            // outside-touch dismissal apply.
            val builder = XPopup.Builder(activity).apply { popupInfo.isDismissOnTouchOutside = true }
            BackDiaolgUtils(activity).apply {
                popupInfo = builder.popupInfo
            }.show()
        } else if (activity.step == "2") {
            LiveEventBus.get<String>("toFragment").post("4")
            activity.finish()
        }
    }

}
