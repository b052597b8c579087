package com.dream.common.manager

import app.device.util.DeviceInfoUtils.logDebugTagged
import com.dream.common.adn.gromore.AdType

/**
 * 累计展示收益（eCPM 为千次展示收益，单位分）
 */
object EcpmReporter {
    private val revenue = HashMap<AdType, Double>()

    @Synchronized
    fun report(type: AdType, ecpm: Double) {
        val total = (revenue[type] ?: 0.0) + ecpm / 1000
        revenue[type] = total
        logDebugTagged("EcpmReporter", "$type ecpm: $ecpm 累计: $total")
    }
}
