/*
 * Lists the titles of the policy links and opens the tapped link's url with whatever app handles
 * ACTION_VIEW.
 */
package com.dream.common.ui.activity

import android.content.Intent
import android.net.Uri
import android.widget.ArrayAdapter
import com.dream.baselib.base.BaseActivity
import com.dream.common.databinding.ActivityCommonPrivacyListBinding
import com.dream.common.privacy.PrivacyConfig
import policy.PolicyLinksStore

/**
 * 协议列表：列出 PrivacyConfig.policyLinks（未取得时用本地副本），点击打开链接
 */
class CommonPrivacyListActivity : BaseActivity<ActivityCommonPrivacyListBinding>() {
    override fun initData() {
        // The in-memory links take precedence over the stored copy; when both are missing or carry
        // no list, the list is empty.
        val links = (PrivacyConfig.policyLinks ?: PolicyLinksStore.getStoredPolicyLinks())?.links.orEmpty()
        binding.privacyList.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, links.map { it.title })
        // position indexes links directly, because the adapter was built from links in the same
        // order.
        binding.privacyList.setOnItemClickListener { _, _, position, _ ->
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(links[position].url)))
        }
    }
}
