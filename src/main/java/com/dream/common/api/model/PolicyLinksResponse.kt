package com.dream.common.api.model

/**
 * 后端下发的协议链接列表
 */
data class PolicyLinksResponse(val links: List<PolicyLink>)

data class PolicyLink(val title: String, val url: String)
