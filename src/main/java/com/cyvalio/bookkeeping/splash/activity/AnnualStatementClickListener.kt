/*
 * Reacts to the annual statement screen's year arrows, picked by index: 0 moves one year back, and
 * any other index moves one year forward. A move changes the activity's shared currentYear,
 * updates the year label and both arrow images, clears totalAmount and then calls loadYearData; at
 * a bound the tap only swaps in a disabled arrow image.
 */
package com.cyvalio.bookkeeping.splash.activity

import com.cyvalio.yebtjsq.R
import android.view.View
import com.cyvalio.yebtjsq.databinding.ActivityAnnualStatementBinding
import java.util.Calendar

class AnnualStatementClickListener(
    val activity: AnnualStatementActivity,
    val binding: ActivityAnnualStatementBinding,
    val index: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (index) {
            0 -> {
                // 2020 is the lowest year: a tap there changes no data, so currentYear stays at or
                // above it.
                if (activity.currentYear == 2020) {
                    binding.bntLeftNext.setImageResource(R.drawable.disabled_left_arrow)
                } else {
                    // 更新上一年按钮图片
                    binding.bntLeftNext.setImageResource(R.mipmap.left_arrow)
                    // 更新下一年按钮图片
                    binding.bntRightNext.setImageResource(R.mipmap.right_arrow)

                    // 更新数据
                    activity.currentYear--
                    binding.yearText.text = "${activity.currentYear}"
                    activity.totalAmount = 0.0
                    activity.loadYearData(activity.currentYear)
                }
            }
            else -> {
                // The upper bound is the year read from the activity's calendar; at that year the
                // tap only greys the right arrow and loads nothing.
                if (activity.currentYear == activity.calendar.get(Calendar.YEAR)) {
                    binding.bntRightNext.setImageResource(R.mipmap.disabled_right_arrow)
                } else {
                    // 更新下一年按钮图片
                    binding.bntRightNext.setImageResource(R.mipmap.right_arrow)
                    // 更新上一年按钮图片
                    binding.bntLeftNext.setImageResource(R.mipmap.left_arrow)

                    // 更新数据
                    activity.currentYear++
                    binding.yearText.text = "${activity.currentYear}"
                    activity.totalAmount = 0.0
                    activity.loadYearData(activity.currentYear)
                }
            }
        }
    }
}
