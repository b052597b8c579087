/*
 * Centered home popup that back presses and outside taps do not close. It shows an image button
 * whose picture depends on an AdManager key state and loads an information-stream ad into the
 * banner container. It wires the image and the back button to HomeClickHandler with codes 0 and 1.
 * mContext must be set before onCreate runs, since the ad call unwraps it.
 */
package com.cyvalio.yebtjsq.splash.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import extensions.NoDoubleClickUtils
import com.dream.common.adn.AdManager
import com.cyvalio.yebtjsq.R
import com.lxj.xpopup.core.CenterPopupView
import app.splash.listeners.HomeClickHandler

class HomeUtils(context: Context) : CenterPopupView(context) {
    var mContext: Activity? = null


    override fun getImplLayoutId(): Int {
        return R.layout.item_dialog
    }

    override fun onCreate() {
        popupInfo.isDismissOnBackPressed = false
        popupInfo.isDismissOnTouchOutside = false

        // Throws if the layout lacks dialog_img.
        val imgDialog = findViewById<ImageView>(R.id.dialog_img)!!;
        NoDoubleClickUtils.setOnViewNoDoubleClick(imgDialog, HomeClickHandler(this, DEFAULT_VALUE));
        // The picture is chosen once at creation; a later key-state change does not update it.
        if (AdManager.queryKeyState("motivational_subsidy_calculation")) {
            imgDialog.setImageResource(R.mipmap.item_btn)
        } else {
            imgDialog.setImageResource(R.mipmap.item_btn_shang)
        }

        val mBannerContainer = findViewById<FrameLayout>(R.id.mBannerContainer);
        AdManager.showInforStreamAd("home_window_infor_stream", mContext!!, mBannerContainer);


        val btnBack: View = findViewById(R.id.btn_back);
        NoDoubleClickUtils.setOnViewNoDoubleClick(btnBack, HomeClickHandler(this, DEFAULT_VALUE + 1));
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
