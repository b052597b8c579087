/*
 * A single shared instance, reached through getLogger, turns format calls into text and hands it
 * to DeviceInfoUtils, always under TAG.
 */
package logging

import app.device.util.DeviceInfoUtils

/**
 * Logger whose messages fill "{}" placeholders in order with the arguments; output goes through
 * DeviceInfoUtils under the tag "AppLogger".
 */
class AppLogger private constructor() {
    fun info(format: String, vararg args: Any?) = DeviceInfoUtils.logDebugTagged(TAG, format(format, args))

    /**
     * A non-null error is appended after a colon, as its toString.
     */
    fun warn(tag: Any?, message: String, error: Throwable?) =
        DeviceInfoUtils.logWarnTagged(TAG, if (error == null) message else "$message: $error")

    /** Logs as an error, whatever the level. */
    fun log(level: Int, tag: Any?, format: String, vararg args: Any?) =
        DeviceInfoUtils.logErrorTagged(TAG, format(format, args))

    private fun format(format: String, args: Array<out Any?>): String {
        var text = format
        // Each argument replaces the first remaining "{}": "a {} b {}" with 1 and 2 gives "a 1 b
        // 2". Extra arguments are dropped, missing ones leave "{}" in place, and null becomes
        // "null".
        for (arg in args) text = text.replaceFirst("{}", arg.toString())
        return text
    }

    companion object {
        private const val TAG = "AppLogger"
        private val logger = AppLogger()
        fun getLogger(): AppLogger = logger
    }
}
