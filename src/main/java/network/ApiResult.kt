/*
 * Plain result holder; the constructor that takes only an error fixes code 207 and detail 0.
 */
package network

/**
 * 上传结果：code 0 为成功；201 地址或内容为空，202 压缩失败，203 回应为空，204 回应不是非空 JSON 对象，
 * 206 状态码不是 200，207 出现异常（见 error）
 */
class ApiResult(val code: Int = 0, val detail: Int = 0, val error: Throwable? = null) {
    constructor(error: Throwable) : this(207, 0, error)
}
