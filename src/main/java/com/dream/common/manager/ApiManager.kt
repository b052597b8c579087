package com.dream.common.manager

import com.dream.common.api.ApiService

/**
 * 持有 App 启动时创建的 ApiService
 */
object ApiManager {
    lateinit var apiService: ApiService
}
