/*
 * Runs one BillDetailsActivity action, picked by the case number fixed at construction. Only the
 * amount cases use invoke's argument. Cases 0, 4, 5 and any unlisted number write a nullable
 * Double into the total text. Case 1 posts to the event bus and then finishes the activity, case 2
 * shows the time picker dialog, and case 3 opens MakeANoteActivity for the year and month being
 * viewed.
 */
package com.cyvalio.bookkeeping.splash.activity

import android.content.Intent
import android.os.Bundle
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 账单明细点击事件处理器
 * 处理金额显示、返回、日期选择和记一笔跳转
 */
class BillDetailsClickHandler(
    private val activity: BillDetailsActivity,
    private val caseId: Int
) : Function1<Any?, Unit> {

    override fun invoke(v: Any?) {
        val defaultText = "0.0"
        when (caseId) {

            0 -> {
                // A null value becomes the text "null" here, and the next line shows it as 0.0
                // instead; a value such as 12.5 shows as 12.5. A non-null value that is not a
                // Double makes the cast throw.
                val amount = (v as Double?).toString()
                activity.viewBinding.total.text = if (amount != "null") amount else defaultText

            }

            1 -> {
                // The post goes out before finish, while the activity is still alive.
                LiveEventBus.get<String>("toFragment").post("4")
                activity.finish()
            }

            2 -> {
                activity.timePicker.dialog.show()
            }

            // As on the bookkeeping tab, only the current calendar month opens on today's day; any
            // other month opens on day 1.
            3 -> {
                val intent = Intent(activity, MakeANoteActivity::class.java)
                val bundle = Bundle().apply {
                    putInt("year", activity.year)
                    putInt("month", activity.month)
                    putInt("day", if (activity.month == activity.currentMonth) activity.currentDay else 1)
                }
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }
            // Cases 4, 5 and else update total exactly as case 0 does.
            4 -> {
                val amount = (v as Double?).toString()
                activity.viewBinding.total.text = if (amount != "null") amount else defaultText

            }
            5 -> {
                val amount = (v as Double?).toString()
                activity.viewBinding.total.text = if (amount != "null") amount else defaultText

            }
            else -> {
                val amount = (v as Double?).toString()
                activity.viewBinding.total.text = if (amount != "null") amount else defaultText
            }
        }
    }
}
