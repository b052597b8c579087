package com.cyvalio.bookkeeping.splash.ui

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import callbacks.DispatchFunction0
import com.dream.baselib.base.BaseActivity
import com.dream.common.privacy.privacyAgreed
import com.cyvalio.yebtjsq.databinding.ActivitySplashBinding
import com.cyvalio.yebtjsq.splash.HomeActivity
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SplashActivity : BaseActivity<ActivitySplashBinding>() {

    lateinit var progressJob: Job

    override fun initView() {
        // 进度任务，延迟启动
        progressJob = lifecycleScope.launch(start = CoroutineStart.LAZY) {
            countProgress()
        }

        // 同意隐私政策后启动进度任务
        privacyAgreed<SplashActivity> {
            DispatchFunction0(this, 7).invoke()
        }
    }

    fun navigateToHome() {
        // Stops the progress bar. At the bar's end this runs inside progressJob itself, so
        // cancelling only marks it cancelled; with no suspension point after it, the rest still runs.
        progressJob.cancel()

        val launchType = intent.getStringExtra("type")
        // A "type" extra of "Foreground" only finishes this screen; any other value or no extra
        // opens HomeActivity first.
        if (launchType != "Foreground") {
            startActivity(Intent(this, HomeActivity::class.java))
        }
        finish()
    }

    override fun initObserver() {
    }

    override fun initListener() {
    }

    override fun initExtra() {
    }

    override fun initData() {
    }
}
