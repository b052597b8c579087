package com.cyvalio.bookkeeping.splash.ui

import com.dream.common.adn.AdDislikeCallback

class SplashAdCallback(val activity: SplashActivity):AdDislikeCallback {

    override fun onAdResult(isShown: Boolean) {
        // A shown ad cancels progressJob instead of advancing. Any other result advances.
        if (!isShown) {
            activity.navigateToHome()
        } else {
                activity.progressJob.cancel()
        }
    }
}
