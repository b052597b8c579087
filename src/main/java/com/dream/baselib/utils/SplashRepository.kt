package com.dream.baselib.utils

import com.google.gson.Gson

/**
 * 共享的 Gson，首次使用时由调用方创建
 */
object SplashRepository {
    var gson: Gson? = null
}
