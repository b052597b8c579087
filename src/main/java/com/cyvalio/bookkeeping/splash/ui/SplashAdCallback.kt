package com.cyvalio.bookkeeping.splash.ui

import com.dream.common.adn.AdDislikeCallback

class SplashAdCallback(val activity: SplashActivity):AdDislikeCallback {

    override fun onAdResult(isClose: Boolean) {
        // A close result cancels progressJob instead of advancing. Any other result advances.
        if (!isClose) {
            activity.navigateToHome()
        } else {
                activity.progressJob.cancel()
        }
    }
}
