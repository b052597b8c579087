/*
 * Runs a two-step subsidy calculator. In step "1" the input layout is shown and a year-month
 * picker dialog collects the date; in step "2" the result layout shows an amount looked up from a
 * fixed year-by-month table. Every button handler and the back key check the step field to decide
 * whether to stay in the flow or to leave with "4" posted on the "toFragment" event bus. Ads
 * appear at three points: an info-stream ad in initData, an interstitial on the first onStart
 * after initData, and another one when showResult runs.
 */
package com.cyvalio.bookkeeping.splash.ui

import com.cyvalio.yebtjsq.R
import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import com.dream.baselib.base.BaseActivity
import com.dream.common.adn.AdManager
import com.cyvalio.yebtjsq.databinding.ActivtySubsidyCalculationBinding
import com.cyvalio.bookkeeping.splash.activity.ActivityIndexListener
import app.splash.listeners.YearMonthDialog
import com.cyvalio.yebtjsq.splash.utils.BackDiaolgUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import extensions.click

class SubsidyCalculationActivity : BaseActivity<ActivtySubsidyCalculationBinding>() {

    lateinit var yearPicker: YearMonthDialog

    override fun initView() {
    }
    override fun initObserver() {
    }

    var shouldShowAd = false
    override fun initData() {
        shouldShowAd = true
        // Built once and reused by bntSelect, bntNext and bntChong; it must exist before any click
        // handler can call show().
        yearPicker = YearMonthDialog(this, "选择时间", ActivityIndexListener(this,1))
        AdManager.showInforStreamAd("ok_window_infor_stream", this)

        // The calculate button's image depends on this ad-key state; its click handler behaves the
        // same either way.
        if (AdManager.queryKeyState("motivational_subsidy_calculation")) {
            mBinding.bntNext.setImageResource(R.mipmap.btn_calculate_ad)
        } else {
            mBinding.bntNext.setImageResource(R.mipmap.btn_calculate)
        }
    }

    override fun initListener() {
        click<SubsidyCalculationActivity>(mBinding.bntSelect) { yearPicker.show()}
        // bntNext and bntChong share the same logic. In step 1 a date counts as chosen only if
        // neither part is empty or the literal "null"; otherwise the picker opens again. In step 2
        // the button leaves the screen.
        click<SubsidyCalculationActivity>(mBinding.bntNext) {
            if (step == "1") {
                if (year != "" && month != "" && year !="null" && month != "null") {
                    showResult()
                } else {
                    yearPicker.show()
                }
            } else {
                LiveEventBus.get<String>("toFragment").post("4")
                finish()
            }
        }
        click<SubsidyCalculationActivity>(mBinding.bntChong) {
            if (step == "1") {
                if (year != "" && month != "" && year != "null" && month != "null") {
                    showResult()
                } else {
                    yearPicker.show()
                }
            } else {
                LiveEventBus.get<String>("toFragment").post("4")
                finish()
            }
        }
        // Opens the guide screen titled "补贴标准", which StrategyGuideActivity maps to the guide_1
        // image.
        click<SubsidyCalculationActivity>(mBinding.bntBiaozhun) {
            if (step == "1") {
                startWithTitle<StrategyGuideActivity>("补贴标准")
            } else {
                LiveEventBus.get<String>("toFragment").post("4")
                finish()
            }
        }
        // Unlike the back key, this button leaves at once in either step, without the confirm
        // popup.
        click<SubsidyCalculationActivity>(mBinding.bntBack) {
            LiveEventBus.get<String>("toFragment").post("4")
            finish()
        }
    }

    override fun initExtra() {
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // In step 1, back opens a confirm popup instead of closing; in step 2 it leaves. The event
        // is consumed for any step value.
        if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.repeatCount == 0) {
            if (step == "1") {
                val dialog: BasePopupView = XPopup.Builder(this)
                    .dismissOnTouchOutside(true)
                    .asCustom(BackDiaolgUtils(this))
                dialog.show()
            } else if (step == "2") {
                LiveEventBus.get<String>("toFragment").post("4")
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

// ------------------------------------------------------------------------------------------------------
    var year : String = ""
    var month : String = ""
    /**
     * Only "1" and "2" are used. showResult moves it to "2" and nothing here sets it back, so the
     * result page stays for the rest of this activity instance.
     */
    var step = "1"


    /**
     * Reified T lets the target class be named at the call site. The title goes in the "mTitle"
     * extra that StrategyGuideActivity.initData reads.
     */
    inline fun <reified T : Activity> startWithTitle(title: String) =
        startActivity(Intent(this, T::class.java).putExtra("mTitle", title))

    /**
     * 显示计算结果
     */
    fun showResult(){
        // Set first, so later clicks on bntNext, bntChong or bntBiaozhun leave the screen instead
        // of computing again.
        step = "2"
        mBinding.oneLayout.visibility = View.GONE
        mBinding.twoLayout.visibility = View.VISIBLE
        // Stays "0" when month is outside "1" to "12"; year is then never parsed.
        var money : String = "0"
        when(month){
            "1"->{
                // Every month branch reads the same way: years before 2022 give "0". For 2022 the
                // amount is 300 × month, for 2023 it is 3600 + 300 × month, and for 2024 it is
                // 7200 + 300 × month; for example, month "3" with year "2023" gives 4500. Any
                // later year gives 10800. year.toInt() throws NumberFormatException if year is not
                // a plain integer, because the click guard only rules out "" and "null".
                money = if (year.toInt() < 2022) {
                    "0"
                } else {
                    when (year) {
                        "2022" -> "300"
                        "2023" -> "3900"
                        "2024" -> "7500"
                        else -> "10800"
                    }
                }
            }
            "2"->{
                money = if (year.toInt() < 2022) {
                    "0"
                } else {
                    when (year) {
                        "2022" -> "600"
                        "2023" -> "4200"
                        "2024" -> "7800"
                        else -> "10800"
                    }
                }
            }
            "3"->{
                money = if (year.toInt() < 2022) {
                    "0"
                } else {
                    when (year) {
                        "2022" -> "900"
                        "2023" -> "4500"
                        "2024" -> "8100"
                        else -> "10800"
                    }
                }
            }
            "4"->{
                money = if (year.toInt() < 2022) {
                    "0"
                } else {
                    when (year) {
                        "2022" -> "1200"
                        "2023" -> "4800"
                        "2024" -> "8400"
                        else -> "10800"
                    }
                }
            }
            "5"->{
                money = if (year.toInt() < 2022) {
                    "0"
                } else {
                    when (year) {
                        "2022" -> "1500"
                        "2023" -> "5100"
                        "2024" -> "8700"
                        else -> "10800"
                    }
                }
            }
            "6"->{
                money = if (year.toInt() < 2022) {
                    "0"
                } else {
                    when (year) {
                        "2022" -> "1800"
                        "2023" -> "5400"
                        "2024" -> "9000"
                        else -> "10800"
                    }
                }
            }
            "7"->{
                money = if (year.toInt() < 2022) {
                    "0"
                } else {
                    when (year) {
                        "2022" -> "2100"
                        "2023" -> "5700"
                        "2024" -> "9300"
                        else -> "10800"
                    }
                }
            }
            "8"->{
                money = if (year.toInt() < 2022) {
                    "0"
                } else {
                    when (year) {
                        "2022" -> "2400"
                        "2023" -> "6000"
                        "2024" -> "9600"
                        else -> "10800"
                    }
                }
            }
            "9"->{
                money = if (year.toInt() < 2022) {
                    "0"
                } else {
                    when (year) {
                        "2022" -> "2700"
                        "2023" -> "6300"
                        "2024" -> "9900"
                        else -> "10800"
                    }
                }
            }
            "10"->{
                money = if (year.toInt() < 2022) {
                    "0"
                } else {
                    when (year) {
                        "2022" -> "3000"
                        "2023" -> "6600"
                        "2024" -> "10200"
                        else -> "10800"
                    }
                }
            }
            "11"->{
                money = if (year.toInt() < 2022) {
                    "0"
                } else {
                    when (year) {
                        "2022" -> "3300"
                        "2023" -> "6900"
                        "2024" -> "10500"
                        else -> "10800"
                    }
                }
            }
            "12"->{
                // This branch has no "2024" case, but the else value 10800 equals 7200 + 300 × 12,
                // so the pattern still holds.
                money = if (year.toInt() < 2022) {
                    "0"
                } else {
                    when (year) {
                        "2022" -> "3600"
                        "2023" -> "7200"
                        else -> "10800"
                    }
                }
            }

        }
        // Shown with a leading ￥, for example "￥10800" for any year after 2024.
        mBinding.textView.text = "￥$money"
        mBinding.imageView5.setImageResource(R.mipmap.icon_today_2)
        // Only step "1" click paths call showResult, and it switches to step "2", so this ad shows
        // at most once per screen.
        AdManager.showHalfScreenAd("interstitial_ok", this)
    }

// ------------------------------------------------------------------------------------------------------

    override fun onStart() {
        super.onStart()
        // The flag makes this fire on the first onStart only. Returning from another screen, such
        // as the guide opened by bntBiaozhun, skips it.
        if (shouldShowAd) {
            AdManager.showHalfScreenAd("interstitial_subsidy_calculation", this)
            shouldShowAd = false
        }
    }

}
