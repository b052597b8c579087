package com.cyvalio.bookkeeping.splash.ui

import com.dream.baselib.utils.SpUtils
import com.dream.common.adn.AdManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Waits three seconds before trying the splash ad.
 */
suspend fun CoroutineScope.splashAdCoroutine(activity: SplashActivity) {
    delay(3000)
    // On a false result, navigateToHome is called here rather than from SplashAdCallback.
    if (!AdManager.showFullScreenAd("splash_ad",activity, SplashAdCallback(activity))) {
        activity.navigateToHome()
    }
    // The flag is cleared after the ad attempt, whatever its result.
    SpUtils.putBoolean("FirstLaunch", false)
}
