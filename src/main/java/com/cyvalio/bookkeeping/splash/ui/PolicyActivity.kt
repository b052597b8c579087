/*
 * Shows a content page whose heading comes from the mTitle intent extra, and sets the header image
 * only for two exact titles. Leaving by the back button or the back key posts "4" on the
 * toFragment event channel and then finishes. An interstitial ad is shown on the first onStart
 * after initData, guarded by needShowAd.
 */
package com.cyvalio.bookkeeping.splash.ui

import android.view.KeyEvent
import extensions.onClick
import com.dream.baselib.base.BaseActivity
import com.dream.common.adn.AdManager
import com.cyvalio.yebtjsq.R
import com.cyvalio.yebtjsq.databinding.ActivtyPolicyBinding
import com.jeremyliao.liveeventbus.LiveEventBus

class PolicyActivity : BaseActivity<ActivtyPolicyBinding>() {

    companion object {
        const val DEFAULT_CODE: Int = 0
    }

    /**
     * Set in initData and cleared once the ad is requested, so later onStart calls show no ad
     * until initData runs again.
     */
    private var needShowAd:Boolean = false
    private var title: String = "1"
    override fun loadData() {
    }

    override fun initData() {
        needShowAd = true
        // A missing extra becomes the text "null" through toString. It matches neither title, so
        // the image is left unchanged.
        title = intent.getStringExtra("mTitle").toString()
        binding.textView.text = title
        if (title == "政策解读")
            binding.imageView.setImageResource(R.mipmap.icon_title3)
        else if (title == "申领教程")
            binding.imageView.setImageResource(R.mipmap.icon_title1)
    }

    override fun initView() {
    }

    override fun initClick() {
        binding.bntBack.onClick {
            LiveEventBus.get<String>("toFragment").post("4")
            finish()
        }
    }

    override fun initStatusBar() {
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when(keyCode){
            KeyEvent.KEYCODE_BACK ->
                if (event != null && event.repeatCount == DEFAULT_CODE){
                    LiveEventBus.get<String>("toFragment").post("4")
                finish()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }
    override fun onStart() {
        super.onStart()
        if (needShowAd){
            AdManager.showHalfScreenAd("interstitial_content",this)
            needShowAd = false
        }
    }
}
