package com.dream.baselib.utils

import com.tencent.mmkv.MMKV

/**
 * 键值存储（MMKV），应用启动时设置 [mmkv]
 */
object SpUtils {
    var mmkv: MMKV? = null

    private val kv: MMKV get() = checkNotNull(mmkv) { "SpUtils.mmkv is not set" }

    /** 存入一个值，按原类型读回 */
    fun put(key: String, value: Any?) {
        kv.encode(key, value)
    }

    fun putBoolean(key: String, value: Boolean) = put(key, value)

    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean = kv.decodeBool(key, defaultValue)
}
