/*
 * An Observer whose caseId picks the reaction to each change. Cases 0 and 1 both run target as a
 * no-argument function and ignore the value, and any other caseId treats target as a HomeActivity.
 */
package com.dream.baselib.utils

import androidx.lifecycle.Observer
import com.dream.common.adn.AdManager
import com.cyvalio.yebtjsq.splash.HomeActivity

class LiveDataObserver(val target: Any?, val caseId: Int) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        when (caseId) {
            0 -> {
                val function = target as Function0<*>
                function.invoke()
            }
            1 -> {
                val function = target as Function0<*>
                function.invoke()
            }
            else -> {
                val activity = target as HomeActivity
                // Only the value "4" shows the interstitial_ad_on_tab_1 half-screen ad; any other
                // string or null does nothing.
                if (o as String? == "4") {
                    AdManager.showHalfScreenAd("interstitial_ad_on_tab_1", activity)
                }
            }
        }
    }
}
