package com.dream.baselib.network

/**
 * 后端统一返回体，code 200 为成功
 */
data class BaseResponse<T>(val code: Int, val msg: String?, val data: T?) {
    fun isSuccess() = code == 200
}
