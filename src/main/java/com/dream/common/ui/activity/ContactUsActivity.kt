/*
 * Wires the contact page: the submit button goes through FeedbackCallback case 0, and the email
 * text goes through DispatchFunction1 case 8.
 */
package com.dream.common.ui.activity

import callbacks.DispatchFunction1
import com.dream.baselib.base.BaseActivity
import com.dream.common.databinding.ActivityContactUsBinding

/**
 * 联系我们 / 意见反馈
 */
class ContactUsActivity : BaseActivity<ActivityContactUsBinding>() {
    override fun initListener() {
        binding.btnSubmit.setOnClickListener { FeedbackCallback(this, 0).invoke(it) }
        binding.tvEmail.setOnClickListener { DispatchFunction1(8).invoke(it) }
    }
}
