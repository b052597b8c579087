/*
 * Click handlers for the subsidy calculation screen. The first computes the result, when a date
 * has been chosen, either directly or after a video ad. The second switches the screen to its
 * first layout.
 */
package com.cyvalio.bookkeeping.splash.ui

import android.widget.Toast
import android.view.View
import com.dream.common.adn.AdManager
import com.cyvalio.yebtjsq.R
import com.cyvalio.yebtjsq.databinding.ActivtySubsidyCalculationBinding
import toast.ToastUtils

class SubsidyActionHandler(private val binding: ActivtySubsidyCalculationBinding, private val activity: SubsidyCalculationActivity):(View)->Unit {

    override fun invoke(view: View) {
        // While textView2 still shows this exact literal, nothing is computed and a short toast is
        // shown.
        if (binding.textView2.text.toString() != "请选择") {
            // Type 0 makes DialogResultCallback call showResult when the ad result is not passed.
            if (AdManager.queryKeyState("motivational_subsidy_calculation")) {
                AdManager.showMotivationalVideoAd("motivational_subsidy_calculation",activity, DialogResultCallback(activity,0))
            } else {
                // When queryKeyState returns false, the result is shown at once with no ad.
                activity.showResult()
            }
        } else {
            ToastUtils.showToast(activity, Toast.LENGTH_SHORT, "请选择出生年月日")
        }
    }

}

class NextClickListener(private val activity: SubsidyCalculationActivity, private val binding: ActivtySubsidyCalculationBinding):(View)->Unit {

    override fun invoke(view: View) {
        // With step "1", BackClickListener opens its popup instead of finishing the activity.
        activity.step = "1"
        binding.twoLayout.visibility = View.GONE
        binding.oneLayout.visibility = View.VISIBLE
        binding.imageView5.setImageResource(R.mipmap.icon_today_3)
    }

}
