/*
 * Moves the month shown on BillDetailsActivity back (case 0) or forward (any other case) by
 * changing the activity's month field in place. Each allowed move resets the arrow images and
 * rewrites the title. It then observes that month's total through the view model, with a
 * BillDetailsClickHandler that writes the total into the total text, and reloads the bill list for
 * the new month. A blocked move only greys out its own arrow.
 */
package com.cyvalio.bookkeeping.splash.activity

import com.dream.baselib.base.ObserverWrapper
import com.cyvalio.yebtjsq.R
import com.cyvalio.yebtjsq.databinding.ActivityBillDetailsBinding
import java.util.Calendar

/**
 * 月份切换点击事件处理器
 */
class MonthSwitchHandler(
    private val activity: BillDetailsActivity,
    private val binding: ActivityBillDetailsBinding,
    private val caseId: Int
) : Function1<Any?, Unit> {

    override fun invoke(v: Any?) {
        when (caseId) {
            0 -> {
                activity.apply {
                // At month 1 the back arrow is only greyed out and nothing else changes; there is
                // no wrap to the previous year.
                if (month == 1) {
                    binding.bntLeftNext.setImageResource(R.drawable.disabled_left_arrow)
                } else {
                    binding.bntLeftNext.setImageResource(R.mipmap.left_arrow)
                    binding.bntRightNext.setImageResource(R.mipmap.right_arrow)
                    // The pre-decrement runs before the title reads month, so for example 5
                    // becomes 4 and the title shows 4月. The following calls then use the new
                    // value.
                    binding.tvTitle.text = "$year" + "年" + "${--month}" + "月"

                        viewModel.getMonthPrice(year, month).observe(activity, ObserverWrapper(4, BillDetailsClickHandler(activity, 4)))
                    activity.loadBillData(year, month)
                }
                }

            }
            else -> {
                activity.apply {
                // Calendar.MONTH is 0-based, hence the +1. Next is blocked at the calendar's month
                // of the calendar's year, and at 12, with no wrap into the next year.
                if (month == 12 || year == calendar.get(Calendar.YEAR) && month == calendar.get(Calendar.MONTH) + 1) {
                    binding.bntRightNext.setImageResource(R.mipmap.disabled_right_arrow)

                } else {
                    binding.bntRightNext.setImageResource(R.mipmap.right_arrow)
                    binding.bntLeftNext.setImageResource(R.mipmap.left_arrow)
                    // The pre-increment runs before the title reads month, so for example 4
                    // becomes 5 and the title shows 5月. The back arrow is restored in case it was
                    // greyed out at month 1.
                    binding.tvTitle.text = "$year" + "年" + "${++month}" + "月"
                    viewModel.getMonthPrice(year, month).observe(activity, ObserverWrapper(4, BillDetailsClickHandler(activity, 5)))
                    activity.loadBillData(year, month)
                }
                }
            }
        }
    }
}
