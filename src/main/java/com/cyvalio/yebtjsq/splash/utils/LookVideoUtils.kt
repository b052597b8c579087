/*
 * Centered popup with an OK button and a close button, each given a LookVideoClickHandler bound to
 * this popup with code 0 or 1. Unlike the other popups here, it sets plain click listeners and
 * leaves its dismiss settings untouched in onCreate. ChooseUtils.showLookVideo supplies its
 * ChooseCallback through setMCallback before showing it.
 */
package com.cyvalio.yebtjsq.splash.utils

import android.content.Context
import android.view.View
import com.cyvalio.yebtjsq.R
import com.lxj.xpopup.core.CenterPopupView
import app.splash.listeners.ChooseCallback
import app.splash.listeners.LookVideoClickHandler

class LookVideoUtils(context: Context) : CenterPopupView(context) {
    /**
     * Null until setMCallback is called.
     */
    private var mCallback: ChooseCallback? = null

    fun getMCallback(): ChooseCallback? {
        return mCallback
    }

    fun setMCallback(mCallback: ChooseCallback) {
        this.mCallback = mCallback
    }


    override fun getMaxHeight(): Int {
        return super.getMaxHeight()
    }

    override fun getMaxWidth(): Int {
        return super.getMaxWidth()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.item_look_dialog
    }

    override fun onCreate() {
        val btnOk = findViewById<View>(R.id.video_btn_ok);
        btnOk.setOnClickListener(LookVideoClickHandler(this, DEFAULT_VALUE))
        val btnClose = findViewById<View>(R.id.btn_back);
        btnClose.setOnClickListener(LookVideoClickHandler(this, DEFAULT_VALUE + 1))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
