package com.dream.baselib.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.logging.Level
import java.util.logging.Logger

/**
 * 全局持有
 */
object AppGlobals {

    /**
     * 获取Context对象
     */
    lateinit var globalContext: Context

    fun getContext(): Context = globalContext

    /**
     * 主线程 Handler，首次使用时创建
     */
    val lazyDispatcher: Lazy<Handler> = lazy { Handler(Looper.getMainLooper()) }

    /**
     * 获取线程分发者
     */
    val dispatcher by lazy { Dispatchers.IO }

    /**
     * 获取一个支持协程作用域的代理
     */
    val scope: CoroutineScope by lazy { CoroutineScope(SupervisorJob() + exceptionHandler) }

    /**
     * 获取日志输出对象
     */
    val logger: Logger by lazy { Logger.getLogger(AppGlobals::class.java.name) }

    /**
     * 协程异常处理
     */
    val exceptionHandler = CoroutineExceptionHandler { _, e -> logger.log(Level.WARNING, "background work failed", e) }

    /**
     * Runs block on Dispatchers.Default, not dispatcher. The supervisor job keeps one failure from
     * cancelling siblings, and their uncaught exceptions go to the handler that logs them.
     */
    fun launchInBackground(block: suspend CoroutineScope.() -> Unit) {
        scope.launch(context = Dispatchers.Default, start = CoroutineStart.DEFAULT) { block() }
    }
}
