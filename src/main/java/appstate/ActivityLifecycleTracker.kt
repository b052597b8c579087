/*
 * Counts started activities so the app can signal when it as a whole goes to the background and
 * when it comes back.
 */
package appstate

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Counts started activities: the last one stopping posts app_background, the first one starting
 * after that posts app_foreground (the cold start posts nothing).
 */
class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {
    private var started = 0
    private var inBackground = false

    override fun onActivityStarted(activity: Activity) {
        // started++ tests the count before this start, so only the 0 to 1 step can post; switching
        // activities starts the new one before the old one stops, so the count stays above 0.
        if (started++ == 0 && inBackground) {
            inBackground = false
            LiveEventBus.get<Boolean>("app_foreground").post(true)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        // --started tests the count after this stop, so only the 1 to 0 step posts.
        if (--started == 0) {
            inBackground = true
            LiveEventBus.get<Boolean>("app_background").post(true)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
