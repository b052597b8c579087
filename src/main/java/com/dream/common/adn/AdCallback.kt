package com.dream.common.adn

/**
 * 广告结果回调的公共类型
 */
interface AdCallback

/**
 * 激励视频结果：isPassed 为 false 表示没有看成（未展示或出错）
 */
interface AdResultCallback : AdCallback {
    fun onResult(isPassed: Boolean)
}

/**
 * 开屏广告结果：展示时 isShown 为 true
 */
interface AdDislikeCallback : AdCallback {
    fun onAdResult(isShown: Boolean)
}
