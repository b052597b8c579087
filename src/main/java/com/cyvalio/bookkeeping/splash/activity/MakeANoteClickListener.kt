/*
 * Dispatches taps on the make-a-note screen by index: 0 opens the time picker dialog, 1 posts "4"
 * on the "toFragment" bus channel and closes, and any other index saves the adapter's list through
 * the view model, shows a toast and closes.
 */
package com.cyvalio.bookkeeping.splash.activity

import android.widget.Toast
import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import toast.ToastUtils

class MakeANoteClickListener(val activity: MakeANoteActivity, val index: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (index) {
            0 -> activity.timePicker.dialog.show()
            1 -> {
                LiveEventBus.get<String>("toFragment").post("4")
                activity.finish()
            }
            else -> {
                val list = activity.bookkeepingAdapter.data
                activity.viewModel.insterBillList(list)
                ToastUtils.showToast(activity, Toast.LENGTH_SHORT, "保存成功")
                activity.finish()
            }
        }
    }
}
