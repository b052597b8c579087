package com.dream.common.manager

import app.device.util.DeviceInfoUtils.logDebugTagged
import com.dream.common.adn.gromore.AdType

/**
 * 本次运行中各类广告的展示次数
 */
object AdStatisticsManager {
    private val shows = HashMap<AdType, Int>()

    @Synchronized
    fun recordShow(type: AdType) {
        val count = (shows[type] ?: 0) + 1
        shows[type] = count
        logDebugTagged("AdStatistics", "$type 展示 $count 次")
    }
}
