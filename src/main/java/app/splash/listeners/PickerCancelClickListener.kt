/*
 * Closes one of three picker dialogs without passing on any value; kind picks which dialog type
 * target is cast to, and any other kind does nothing.
 */
package app.splash.listeners

import android.view.View

/** Cancel of the picker dialogs: kind 7 the date, 8 the day, 9 the year-month dialog. */
class PickerCancelClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            7 -> (target as DatePickerDialog).dialog.dismiss()
            8 -> (target as DaySelectDialog).dialog.dismiss()
            9 -> (target as YearMonthDialog).dialog.dismiss()
        }
    }
}
