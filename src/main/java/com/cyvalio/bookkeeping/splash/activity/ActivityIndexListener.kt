/*
 * Stores a picked year and month on the subsidy calculator as strings and shows them unpadded, for
 * example month 3 as 3月 rather than 03月; any index but 1 does nothing.
 */
package com.cyvalio.bookkeeping.splash.activity

import com.cyvalio.bookkeeping.splash.ui.SubsidyCalculationActivity

/** Index 1: the birth year and month picked on the subsidy calculator. */
class ActivityIndexListener(private val activity: SubsidyCalculationActivity, private val index: Int) : YearMonthSelectListener {
    override fun onYearMonthSelected(year: Int, month: Int) {
        when (index) {
            1 -> activity.apply {
                this.year = year.toString()
                this.month = month.toString()
                mBinding.textView2.text = "${year}年${month}月"
            }
        }
    }
}
