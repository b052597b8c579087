/*
 * Bottom popup hosted by an Activity, with a back button and a cancel button. Back presses and
 * outside taps do not close it. Each button is wired through NoDoubleClickUtils to a
 * BackDialogClickHandler bound to this popup, with code 0 for back and 1 for cancel.
 */
package com.cyvalio.yebtjsq.splash.utils

import android.app.Activity
import android.view.View
import extensions.NoDoubleClickUtils
import com.cyvalio.yebtjsq.R
import com.lxj.xpopup.core.BottomPopupView
import app.splash.listeners.BackDialogClickHandler

/**
 * A null activity throws at construction, because the superclass call unwraps it.
 */
class BackDiaolgUtils(mContext: Activity?) : BottomPopupView(mContext!!) {
    var mContext: Activity? = mContext
    var activity: Activity? by this::mContext

    override fun getImplLayoutId(): Int {
        return R.layout.item_back_dialog
    }

    override fun onCreate() {
        popupInfo.isDismissOnBackPressed = false
        popupInfo.isDismissOnTouchOutside = false
        val btnBack: View = findViewById(R.id.btn_back);
        NoDoubleClickUtils.setOnViewNoDoubleClick(btnBack, BackDialogClickHandler(this, DEFAULT_VALUE));
        val btnCancel: View = findViewById(R.id.btn_exit_cancle);
        NoDoubleClickUtils.setOnViewNoDoubleClick(btnCancel, BackDialogClickHandler(this, DEFAULT_VALUE + 1));
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
