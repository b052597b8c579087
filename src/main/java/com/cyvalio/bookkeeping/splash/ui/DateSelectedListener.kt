/*
 * Applies a date chosen in a date selector to VaccinationFragment: it stores the parts on the
 * fragment, saves them as a preference, refreshes the vaccine list and then shows an interstitial
 * ad.
 */
package com.cyvalio.bookkeeping.splash.ui

import com.dream.common.adn.AdManager
import app.splash.listeners.DateSelectListener
import app.device.util.DeviceInfoUtils

class DateSelectedListener(private val fragment:VaccinationFragment):DateSelectListener {
    override fun onDateSelected(year: Int, month: Int, day: Int) {
        fragment.currentYear = year
        fragment.currentMonth = month
        fragment.currentDay = day
        // Stored unpadded and unchanged, so 2024, 3, 7 is saved as "2024-3-7".
        DeviceInfoUtils.putPrefString("date", "$year-$month-$day")
        fragment.fillVaccineList(fragment.currentYear, fragment.currentMonth, fragment.currentDay)
        AdManager.showHalfScreenAd("interstitial_vaccination",fragment.requireActivity())
    }

}
