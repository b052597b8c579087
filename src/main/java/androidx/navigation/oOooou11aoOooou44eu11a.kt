package androidx.navigation

import android.view.View
import app.splash.listeners.DatePickerDialog
import app.splash.listeners.DaySelectDialog
import app.splash.listeners.YearMonthDialog

/** Cancel of the picker dialogs: kind 7 the date, 8 the day, 9 the year-month dialog. */
class oOooou11aoOooou44eu11a(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            7 -> (target as DatePickerDialog).dialog.dismiss()
            8 -> (target as DaySelectDialog).dialog.dismiss()
            9 -> (target as YearMonthDialog).dialog.dismiss()
        }
    }
}
