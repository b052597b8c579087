package com.dream.common.adn.gromore

/**
 * 广告类型（统计、eCPM 上报用）
 */
enum class AdType { SPLASH, VIDEO }

/** 最近一次激励视频的奖励是否有效，onAdClose 读取 */
internal object RewardValidityHolder {
    @Volatile
    var rewardValid = false
}

/** 展示时的 eCPM 记录 */
internal data class SplashEcpmEvent(val adnName: String?, val ecpm: String?, val slotId: String?)

internal data class RewardVideoEcpmEvent(val adnName: String?, val ecpm: String?, val slotId: String?)

/** 展示时没有 eCPM 数据 */
internal object SplashNoDataEvent

internal object RewardVideoNoDataEvent
