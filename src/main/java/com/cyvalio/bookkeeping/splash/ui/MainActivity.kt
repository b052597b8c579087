/*
 * Binds the main layout; all five BaseActivity hooks are empty, so it adds no behavior of its own.
 */
package com.cyvalio.bookkeeping.splash.ui

import com.dream.baselib.base.BaseActivity
import com.cyvalio.yebtjsq.databinding.ActivtyMainBinding

class MainActivity : BaseActivity<ActivtyMainBinding>() {



    override fun initView() {}
    override fun initData() {}
    override fun initListener() {}
    override fun initObserver() {}

    override fun initTask() {}
}
