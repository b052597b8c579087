/*
 * Reads the current picker values of a date, day or year-month dialog, passes them to the
 * listener, and only then closes the dialog. case picks both the dialog type and the listener
 * type; only cases 3 to 5 are handled, unlike the 7 to 9 used on the cancel side, and any other
 * case does nothing.
 */
package app.splash.listeners

import android.view.View
import com.cyvalio.bookkeeping.splash.activity.YearMonthSelectListener
import com.cyvalio.bookkeeping.splash.activity.MakeANoteActivityHolder

/** Confirm of the picker dialogs: hands the picked values to the listener, then dismisses. */
class PickerConfirmClickListener(private val case: Int, private val target: Any, private val listener: Any) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (case) {
            3 -> with(target as DatePickerDialog) {
                (listener as DateSelectListener).onDateSelected(yearPicker.value, monthPicker.value, dayPicker.value)
                dialog.dismiss()
            }
            4 -> with(target as DaySelectDialog) {
                (listener as MakeANoteActivityHolder).setDay(dayPicker.value)
                dialog.dismiss()
            }
            5 -> with(target as YearMonthDialog) {
                (listener as YearMonthSelectListener).onYearMonthSelected(yearPicker.value, monthPicker.value)
                dialog.dismiss()
            }
        }
    }
}
