/*
 * Shows one full-size guide image, picked by the "mTitle" extra, under a header text, with zooming
 * turned off. initData sets the header and the image from that extra and arms a one-shot flag;
 * onStart then shows one interstitial ad and clears the flag. Both the system back key and the
 * back button close the screen, but only the back key first posts "4" on the "toFragment" event
 * bus.
 */
package com.cyvalio.bookkeeping.splash.ui

import com.cyvalio.yebtjsq.R
import android.view.KeyEvent
import com.davemorrissey.labs.subscaleview.ImageSource
import com.dream.baselib.base.BaseActivity
import com.dream.common.adn.AdManager
import com.cyvalio.yebtjsq.databinding.ActivtyStrategyGuideBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import extensions.click

class StrategyGuideActivity : BaseActivity<ActivtyStrategyGuideBinding>() {

    override fun initView() {
    }

    override fun initObserver() {
    }

    var shouldShowAd = false
    override fun initData() {
        shouldShowAd = true

        // 获取title
        val mTitle = intent.getStringExtra("mTitle")
        // A missing extra becomes the string "null" here. That string gets the default header and
        // matches no image case, so no image is set.
        guideType = "$mTitle"
        if (guideType == "补贴标准") {
            mBinding.textView.text = "补贴标准"
        } else if (guideType == "疫苗须知") {
            mBinding.textView.text = "疫苗须知"
        } else {
            mBinding.textView.text = "知识攻略"
        }

        // The image is chosen apart from the header: "1" to "5" get the default header but their
        // own image, and "补贴标准" reuses guide_1.
        when (guideType) {
            "1" -> {
                showImage(R.mipmap.guide_1)
            }
            "2" -> {
                showImage(R.mipmap.guide_2)
            }
            "3" -> {
                showImage(R.mipmap.guide_3)
            }
            "4" -> {
                showImage(R.mipmap.guide_4)
            }
            "5" -> {
                showImage(R.mipmap.guide_5)
            }
            "补贴标准" -> {
                showImage(R.mipmap.guide_1)
            }
            "疫苗须知" -> {
                showImage(R.mipmap.guide_vaccine)
            }
        }
    }

    override fun initListener() {
        click<StrategyGuideActivity>(mBinding.bntBack) { finish() }
    }

    override fun initExtra() {
    }

// ------------------------------------------------------------------------------------------------

    var guideType = "1"

    /**
     * 展示大图
     */
    fun showImage(imageRes: Int) {
        val listener = StrategyGuideImageListener(mBinding)

        mBinding.imageView.setImage(ImageSource.resource(imageRes))
        mBinding.imageView.setOnImageEventListener(listener)
        mBinding.imageView.isZoomEnabled = false
    }


// ------------------------------------------------------------------------------------------------

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // repeatCount == 0 acts only on the first event of a held key. Returning true consumes it,
        // so the default back handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.repeatCount == 0) {
            LiveEventBus.get<String>("toFragment").post("4")
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onStart() {
        super.onStart()
        if (shouldShowAd) {
            AdManager.showHalfScreenAd("interstitial_content", this)
            shouldShowAd = false
        }
    }

}
