/*
 * Routes an ad result to one of three follow-up actions chosen by mode. Each action runs only when
 * isPassed is false, so a true result does nothing in every mode.
 */
package com.cyvalio.bookkeeping.splash.ui

import android.content.Intent
import com.dream.common.adn.AdResultCallback
import com.cyvalio.yebtjsq.splash.utils.ChooseUtils
import com.cyvalio.yebtjsq.splash.utils.HomeUtils

/**
 * target must match mode: 0 is SubsidyCalculationActivity, 1 is ChooseUtils, any other value is
 * HomeUtils. A mismatch throws ClassCastException.
 */
class DialogResultCallback(val target: Any, val mode: Int):AdResultCallback {
    override fun onResult(isPassed: Boolean) {
        when(mode) {
            0 -> if (!isPassed) (target as SubsidyCalculationActivity).showResult()
            1 -> if (!isPassed) {
                with(target as ChooseUtils) {
                    // Passes ChooseUtils' stored selection to its listener before dismissing. A
                    // null mDateSelectListener throws NullPointerException.
                    mDateSelectListener!!.onDateSelected(selectedYear,selectedMonth,selectedDay)
                    dismiss()
                }
            }
            else -> if (!isPassed) {
                with(target as HomeUtils) {
                    // A null mContext throws here before any activity is started or the dialog is
                    // dismissed.
                    val context = mContext!!
                    context.startActivity(Intent(context, SubsidyCalculationActivity::class.java))
                    dismiss()
                }
            }
        }
    }
}
