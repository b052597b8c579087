package com.cyvalio.bookkeeping.splash.ui

import app.bill.model.MonthPrice

class BookkeepingSelectHandler(val fragment: BookkeepingFragment) {

    fun onItemClick(bean: MonthPrice) {

        // The fragment's month is updated first, so it matches the month passed to the refresh
        // below.
        fragment.month = bean.month.toInt()

        // Reload with the year shown on screen and the picked month
        with(fragment) {
            with(binding) {
                loadMonthBills(
                    tvYear.text.toString().toInt(),
                    bean.month.toInt()
                )
            }
        }
    }
}
