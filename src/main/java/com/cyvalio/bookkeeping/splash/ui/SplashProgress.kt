package com.cyvalio.bookkeeping.splash.ui

import kotlinx.coroutines.delay

// Advances the progress bar by one step per second, ten times, then finishes the splash
internal suspend fun SplashActivity.countProgress() {
    repeat(10) {
        val progressBar = requireBinding().progressBar
        // Adds ten to the bar's starting value over about ten seconds.
        progressBar.progress = progressBar.progress + 1
        delay(1000L)
    }
    // Only reached if the coroutine is not cancelled during a delay.
    navigateToHome()
}
