package com.dream.baselib.base

import android.app.Application
import com.dream.baselib.utils.AppGlobals

/**
 * 应用基类：最先记下全局 Context
 */
open class BaseApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        AppGlobals.globalContext = this
    }
}
