// Stand-in for Tencent MMKV (com.tencent.mmkv.MMKV): the real native library cannot load on the
// JVM, so this keeps the values in process memory.
package com.tencent.mmkv

import android.content.Context

class MMKV private constructor() {
    private val values = HashMap<String, Any?>()

    fun encode(key: String, value: Any?): Boolean {
        synchronized(values) { values[key] = value }
        return true
    }

    fun decodeBool(key: String, defaultValue: Boolean): Boolean = get(key) as? Boolean ?: defaultValue

    private fun get(key: String): Any? = synchronized(values) { values[key] }

    companion object {
        private var rootDir: String? = null
        private val default by lazy { MMKV() }

        fun initialize(context: Context): String {
            rootDir = context.filesDir.absolutePath + "/mmkv"
            return rootDir!!
        }

        fun defaultMMKV(): MMKV {
            checkNotNull(rootDir) { "You should Call MMKV.initialize() first." }
            return default
        }
    }
}
