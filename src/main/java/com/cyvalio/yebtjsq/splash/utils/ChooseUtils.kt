package com.cyvalio.yebtjsq.splash.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import callbacks.BoundDispatchFunction1
import extensions.NoDoubleClickUtils
import com.dream.baselib.utils.ClickHandler as IndexedClickHandler
import com.cyvalio.yebtjsq.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.XPopup.Builder as ChooseDialog
import app.splash.listeners.ChooseDateListener
import app.splash.listeners.ChooseUtilsCallback as ChooseLookVideoCallback
import app.splash.listeners.DatePickerDialog
import app.splash.listeners.DateSelectListener as OnItemClickListener
import com.lxj.xpopup.core.PopupInfo as PopupConfig

class ChooseUtils(context: Context) : CenterPopupView(context) {
    @JvmField
    var mOnItemClickListener: OnItemClickListener? = null
    var mContext: Activity? = null

    lateinit var datePicker: DatePickerDialog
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
        // mContext must be assigned before showing, because onCreate passes it to the date picker
        // and showLookVideo unwraps it with !!.
        datePicker = DatePickerDialog(mContext, ChooseDateListener(this, textView));
        val dateList: View = findViewById(R.id.constraintLayout2);
        // Taps on the date row and the month button both go through the no-double-click guard.
        NoDoubleClickUtils.setOnViewNoDoubleClick(dateList, BoundDispatchFunction1(this, 15))

        val monthList: View = findViewById(R.id.btn_month);
        NoDoubleClickUtils.setOnViewNoDoubleClick(monthList, IndexedClickHandler(7, textView, this))

    }

    fun showLookVideo() {
        val chooseDialog = ChooseDialog(mContext)
        (chooseDialog.popupInfo as PopupConfig).isDestroyOnDismiss = true
        val listener = ChooseLookVideoCallback(this)

        val popupView = LookVideoUtils(mContext!!).apply {
            setMView(listener)
            // popupInfo is replaced after construction, so the isDestroyOnDismiss flag set above
            // is what this popup uses.
            popupInfo = chooseDialog.popupInfo as PopupConfig
        }
        popupView.show()
    }

    fun getMOnItemClickListener(): OnItemClickListener? {
        return mOnItemClickListener
    }

    fun setMOnItemClickListener(listener: OnItemClickListener) {
        this.mOnItemClickListener = listener
    }

    /**
     * This setter and setMOnItemClickListener write the same field; whichever is called last wins.
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.mOnItemClickListener = onItemClickListener
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
