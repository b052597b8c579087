// Stand-in for Tencent MMKV (com.tencent.mmkv.MMKV): the real native library cannot load on the
// JVM, so this keeps the values in a properties file under the root directory that initialize()
// returns, where a new instance (a new process) reads them back.
package com.tencent.mmkv

import android.content.Context
import java.io.File
import java.util.Properties

class MMKV private constructor(private val file: File) {
    private val values = Properties().apply { if (file.exists()) file.inputStream().use { load(it) } }

    /**
     * Every call rewrites the whole properties file at once, whereas MMKV writes to a
     * memory-mapped file.
     */
    fun encode(key: String, value: Any?): Boolean = synchronized(values) {
        if (value == null) values.remove(key) else values.setProperty(key, value.toString())
        file.parentFile?.mkdirs()
        file.outputStream().use { values.store(it, null) }
        true
    }

    fun decodeBool(key: String, defaultValue: Boolean): Boolean =
        synchronized(values) { values.getProperty(key) }?.toBooleanStrictOrNull() ?: defaultValue

    companion object {
        private var rootDir: String? = null

        fun initialize(context: Context): String {
            rootDir = context.filesDir.absolutePath + "/mmkv"
            return rootDir!!
        }

        fun defaultMMKV(): MMKV =
            MMKV(File(checkNotNull(rootDir) { "You should Call MMKV.initialize() first." }, "default"))
    }
}
