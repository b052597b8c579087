/*
 * Centered date-choosing popup. onCreate builds a DatePickerDialog whose ChooseDateListener gets
 * this popup and the birth_show text view. It sends taps on the date row to BoundDispatchFunction1
 * with code 15, and taps on the confirm button to ClickHandler with code 7 and that same text
 * view. showLookVideo opens a LookVideoUtils popup that carries a ChooseUtilsCallback for this
 * popup. mContext has to be assigned before the popup is shown, because the picker and
 * showLookVideo both use it.
 */
package com.cyvalio.yebtjsq.splash.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import callbacks.BoundDispatchFunction1
import extensions.NoDoubleClickUtils
import com.dream.baselib.utils.ClickHandler
import com.cyvalio.yebtjsq.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.XPopup
import app.splash.listeners.ChooseDateListener
import app.splash.listeners.ChooseUtilsCallback
import app.splash.listeners.DatePickerDialog
import app.splash.listeners.DateSelectListener

class ChooseUtils(context: Context) : CenterPopupView(context) {
    @JvmField
    var mDateSelectListener: DateSelectListener? = null
    var mContext: Activity? = null

    /**
     * Assigned only in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var datePicker: DatePickerDialog
    /**
     * Year, month and day are public fields starting at 0; nothing in this class writes them.
     */
    @JvmField
    var selectedYear: Int = 0
    @JvmField
    var selectedMonth: Int = 0
    @JvmField
    var selectedDay: Int = 0


    override fun getMaxHeight(): Int {
        return super.getMaxHeight()
    }

    override fun getMaxWidth(): Int {
        return super.getMaxWidth()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.item_choose_dialog
    }

    override fun onCreate() {
        popupInfo.isDismissOnBackPressed = false
        popupInfo.isDismissOnTouchOutside = false


        val textView = findViewById<TextView>(R.id.birth_show);
        datePicker = DatePickerDialog(mContext, ChooseDateListener(this, textView));
        val dateRow: View = findViewById(R.id.constraintLayout2);
        NoDoubleClickUtils.setOnViewNoDoubleClick(dateRow, BoundDispatchFunction1(this, 15))

        val btnConfirm: View = findViewById(R.id.btn_month);
        NoDoubleClickUtils.setOnViewNoDoubleClick(btnConfirm, ClickHandler(7, textView, this))

    }

    fun showLookVideo() {
        val builder = XPopup.Builder(mContext)
        builder.popupInfo.isDestroyOnDismiss = true
        val listener = ChooseUtilsCallback(this)

        val popupView = LookVideoUtils(mContext!!).apply {
            setMCallback(listener)
            // Assigned before show() so the video popup uses the builder's settings, including
            // destroy on dismiss.
            popupInfo = builder.popupInfo
        }
        popupView.show()
    }

    fun getMDateSelectListener(): DateSelectListener? {
        return mDateSelectListener
    }

    fun setMDateSelectListener(listener: DateSelectListener) {
        this.mDateSelectListener = listener
    }

    /**
     * This setter and setMDateSelectListener write the same field; whichever is called last wins.
     */
    fun setOnDateSelectListener(dateSelectListener: DateSelectListener) {
        this.mDateSelectListener = dateSelectListener
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
