/*
 * Holds the policy links in effect; being volatile, every thread sees the latest assignment.
 */
package com.dream.common.privacy

import com.dream.common.api.model.PolicyLinksResponse

/**
 * 当前生效的协议链接（启动时从后端或本地存储取得）
 */
object PrivacyConfig {
    @Volatile
    var policyLinks: PolicyLinksResponse? = null
}
