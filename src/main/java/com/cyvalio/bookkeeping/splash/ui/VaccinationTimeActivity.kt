/*
 * Shows a screen whose back button simply finishes it. The hardware Back key also posts "4" on the
 * "toFragment" event channel before finishing. An interstitial is shown on the first onStart after
 * initView.
 */
package com.cyvalio.bookkeeping.splash.ui

import android.view.KeyEvent
import com.dream.baselib.base.BaseActivity
import com.dream.common.adn.AdManager
import com.cyvalio.yebtjsq.databinding.ActivtyVaccinationTimeBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import extensions.ClickHelper

class VaccinationTimeActivity :
    BaseActivity<ActivtyVaccinationTimeBinding>() {

    /**
     * initView sets this and onStart clears it after the ad, limiting the ad to one showing per
     * initView.
     */
    var showAdOnStart = false

    override fun initData() {

    }

    override fun initListener() {
        with(binding) {
            ClickHelper.setOnClickListener(bntBack) {
                finish()
            }
        }
    }

    override fun initView() {

        showAdOnStart = true
    }

    override fun initObserver() {

    }

    override fun initTitle() {

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // DEFAULT_CODE is 0, so only the first Back event of a press is handled here. Held-key
        // repeats fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.repeatCount == DEFAULT_CODE) {

            LiveEventBus.get<String>("toFragment").post("4")
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onStart() {
        super.onStart()

        if (showAdOnStart) {

            AdManager.showHalfScreenAd("interstitial_content", this)


            showAdOnStart = false
        }

    }

    companion object {

        const val DEFAULT_CODE = 0
    }
}
