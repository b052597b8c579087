/*
 * Handles the year arrows: case 0 steps back one year and stops at 2020, and any other case steps
 * forward and stops at the calendar's current year. At a limit it greys that arrow and returns
 * without changing anything. Otherwise it restores both arrows, changes the fragment's year and
 * shows it. It then observes that year's total through BookkeepingCallback, updates the adapter
 * and loads the year summary.
 */
package com.cyvalio.bookkeeping.splash.ui

import com.cyvalio.yebtjsq.R
import com.dream.baselib.base.ObserverWrapper
import com.cyvalio.yebtjsq.databinding.FragmentBookkeepingBinding
import java.util.Calendar

// case 0 steps to the previous year, any other value to the next year
class YearSwitchListener(val fragment: BookkeepingFragment, val binding: FragmentBookkeepingBinding, val case: Int) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val binding = this.binding
        when (case) {
            0 -> {
                fragment.apply {
                    // The check runs before the decrement, so a tap at 2021 moves to 2020 with the
                    // arrow still enabled, and only the next tap greys it.
                    if (year == 2020) {
                        binding.bntLeftNext.setImageResource(R.drawable.disabled_left_arrow)
                        return
                    }
                    binding.bntLeftNext.setImageResource(R.mipmap.left_arrow)
                    binding.bntRightNext.setImageResource(R.mipmap.right_arrow)
                    year--
                    binding.tvYear.text = year.toString()
                    // Case 4 of the callback shows the new year's total and reloads the bills for
                    // the current month.
                    billViewModel.getYearPrice(year).observe(fragment, ObserverWrapper(5, BookkeepingCallback(this, 4)))
                    dataAdapter.currentYear = year
                    dataAdapter.selectedMonth = month
                    dataAdapter.notifyDataSetChanged()
                    loadYearSummary(year)
                }
            }
            else -> {
                fragment.apply {
                    // The upper limit uses the same order: stepping into the current year leaves
                    // the right arrow enabled until the next tap.
                    if (year == calendar.get(Calendar.YEAR)) {
                        binding.bntRightNext.setImageResource(R.mipmap.disabled_right_arrow)
                        return
                    }
                    binding.bntRightNext.setImageResource(R.mipmap.right_arrow)
                    binding.bntLeftNext.setImageResource(R.mipmap.left_arrow)
                    year++
                    binding.tvYear.text = year.toString()
                    billViewModel.getYearPrice(year).observe(fragment, ObserverWrapper(5, BookkeepingCallback(this, 5)))
                    // The adapter is given the new year and the kept month before it redraws.
                    dataAdapter.currentYear = year
                    dataAdapter.selectedMonth = month
                    dataAdapter.notifyDataSetChanged()
                    loadYearSummary(year)
                }
            }
        }
    }
}
