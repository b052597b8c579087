/*
 * Turns one incoming value into either a database write or a refresh of a bill screen, with kind,
 * fixed at construction, choosing the branch and year serving as the bound parameter or the
 * date-label year. Kind 1 runs the SQL text held in target on the passed connection and returns
 * the changed-row count. Kind 2 fills the annual statement activity, kind 3 the bill details
 * activity, and every other kind the bookkeeping fragment, each from a passed list of Bill. The
 * screen branches read and write fields on their target directly and end by handing that target's
 * own list to its adapter.
 */
package callbacks

import android.util.Log
import android.view.View

import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection

import com.cyvalio.bookkeeping.splash.activity.AnnualStatementActivity
import com.cyvalio.bookkeeping.splash.activity.BillDetailsActivity
import com.cyvalio.bookkeeping.splash.ui.BookkeepingFragment

import bill.Bill
import model.BillDetailsItem

import java.util.Calendar

// Shared callback: `kind` selects which caller's logic runs on the passed value
class BillDispatchFunction1(
    val target: Any?,
    val year: Int,
    val kind: Int
) : (Any?) -> Any? {

    /**
     * Each kind expects its own target and value types. A wrong pairing fails with
     * ClassCastException at the first cast rather than being ignored.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // target, year and kind are fixed per instance, so one instance always runs the same
        // branch; only the passed value changes between calls.
        return when (kind) {
            // Kind 1 reads target as the SQL text and the argument as the open connection, and
            // touches no screen.
            1 -> {
                val sql = target as String
                // A wrong value type throws at this cast, before prepare(), so no statement is
                // left open by it.
                val db = value as SQLiteConnection
                // The statement is closed in finally, so it is released even when bind or step
                // throws.
                val statement = db.prepare(sql)
                try {
                    // The year is bound to the first placeholder, so the SQL must contain at least
                    // one parameter.
                    statement.bindLong(1, year.toLong())
                    // step() runs the statement once and its result is not read, so only its side
                    // effects and the changed-row count below matter.
                    statement.step()
                    // Returns the count of rows changed by the single step above. This is the only
                    // kind that returns a value other than Unit.
                    getTotalChangedRows(db)
                } finally {
                    statement.close()
                }
            }
            2 -> {
                // This branch never zeroes totalAmount or the category sums; it adds onto what the
                // activity already holds, so unless the activity resets them first a second
                // delivery counts every bill twice. The else branch starts with resetData()
                // instead.
                val context = target as AnnualStatementActivity
                // A value that is not a List throws at this cast, while a null passes it and fails
                // only at the !! below.
                val billList = value as List<Bill>?
                Log.d(context.TAG, "setDataBill: $billList")
                // A null list throws NullPointerException here. An empty list adds nothing and
                // leaves totals as they were.
                for (bill in billList!!) {
                    // Worked example: from 0, bills of 12 and 8 leave totalAmount at 20.
                    context.totalAmount = context.totalAmount + bill.amount
                }
                // For the current year the label shows today's date. For any other year it shows
                // the year's last day.
                if (year == context.calendar.get(Calendar.YEAR)) {
                    // The printed date comes from the activity's year, month and day fields as
                    // they stand now, not from the calendar read in this check.
                    context.getBinding()
                        .tvUpdateDate.text =
                        "更新至${context.year}-${context.month}-${context.day}"
                } else {
                    context.getBinding()
                        .tvUpdateDate.text = "更新至${context.year}-12-31"
                }
                // billList was already asserted non-null by the !! in the first loop, so this
                // second pass over the same bills needs no check.
                for (bill in billList) {
                    val category = bill.category
                    // Worked example: category "10" has hash 1567, matches no branch, and so adds
                    // to the total only.
                    val hashCode = category.hashCode()
                    val amountValue = bill.amount
                    // A one-character string's hashCode is its char code, so 49 to 56 are "1" to
                    // "8". The equality check keeps longer strings with the same hash from
                    // matching.
                    when (hashCode) {
                        // A category outside "1" to "8" still counts in totalAmount but in no
                        // category sum, so the category percentages then add up to less than the
                        // whole.
                        49 -> {
                            if (category == "1") {
                                context.category1Amount =
                                    context.category1Amount + amountValue
                            }
                        }
                        50 -> {
                            if (category == "2") {
                                context.category2Amount =
                                    context.category2Amount + amountValue
                            }
                        }
                        51 -> {
                            if (category == "3") {
                                context.category3Amount =
                                    context.category3Amount + amountValue
                            }
                        }
                        52 -> {
                            if (category == "4") {
                                context.category4Amount =
                                    context.category4Amount + amountValue
                            }
                        }
                        53 -> {
                            if (category == "5") {
                                context.category5Amount =
                                    context.category5Amount + amountValue
                            }
                        }
                        54 -> {
                            if (category == "6") {
                                context.category6Amount =
                                    context.category6Amount + amountValue
                            }
                        }
                        55 -> {
                            if (category == "7") {
                                context.category7Amount =
                                    context.category7Amount + amountValue
                            }
                        }
                        56 -> {
                            if (category == "8") {
                                context.category8Amount =
                                    context.category8Amount + amountValue
                            }
                        }
                    }
                }
                // The total is shown with the number's plain toString; no rounding or currency
                // text is added here.
                context.getBinding()
                    .tvTotalAmount.text = context.totalAmount.toString()
                // Percentages are computed only after every bill is summed, because each one
                // divides by the final total.
                context.category1Percent =
                    context.calcPercent(context.totalAmount, context.category1Amount)
                // Every category, including one with no bills this time, is given the same final
                // total as the first argument.
                context.category2Percent =
                    context.calcPercent(context.totalAmount, context.category2Amount)
                context.category3Percent =
                    context.calcPercent(context.totalAmount, context.category3Amount)
                context.category4Percent =
                    context.calcPercent(context.totalAmount, context.category4Amount)
                context.category5Percent =
                    context.calcPercent(context.totalAmount, context.category5Amount)
                context.category6Percent =
                    context.calcPercent(context.totalAmount, context.category6Amount)
                context.category7Percent =
                    context.calcPercent(context.totalAmount, context.category7Amount)
                context.category8Percent =
                    context.calcPercent(context.totalAmount, context.category8Amount)
                val items = context.billList
                // The list is emptied before buildBillItems runs, and the same list object is then
                // passed to the adapter.
                items.clear()
                context.buildBillItems()
                context.billAdapter.setList(items)
                Unit
            }
            3 -> {
                // Kind 3 rebuilds only the detail rows, the date label and the empty-state view;
                // it computes no totals or percentages and never writes the binding's total view.
                val context = target as BillDetailsActivity
                val allList = value as List<Bill>?
                Log.d(context.TAG, "setDataBill: $allList")
                // The comparison and the label both use the passed year, unlike kinds 2 and else,
                // which print context.year.
                if (year == context.calendar.get(Calendar.YEAR)) {
                    context.getBinding()
                        .tvUpdateDate.text =
                        "更新至$year-${context.currentMonth}-${context.currentDay}"
                } else {
                    context.getBinding()
                        .tvUpdateDate.text = "更新至$year-12-31"
                }
                val billList = context.billList
                billList.clear()
                // The detail list is rebuilt from scratch on every call: cleared above, then one
                // item per bill, in query order.
                for (bill in allList!!) {
                    val category = bill.category
                    val amount = bill.amount.toString()
                    // Month and day are joined with "月" and no day suffix, for example billMonth 3
                    // and billDay 15 give "3月15".
                    val date = "${bill.billMonth}月${bill.billDay}"
                    // Worked example: a bill with category "2", billMonth 11 and billDay 2 becomes
                    // an item with mType "2" and mDate "11月2", and mPrice holds the amount's plain
                    // toString.
                    val billItem = BillDetailsItem()
                    billItem.mType = category
                    billItem.mPrice = amount
                    billItem.mDate = date
                    // The bill id is carried onto each item so a row can be traced back to its
                    // Bill.
                    billItem.id = bill.billId
                    billList.add(billItem)
                }
                // setList receives the activity's own billList object, the one just cleared and
                // refilled.
                context.billDetailsAdapter.setList(billList)
                context.getBinding()
                    .emptyImage.visibility =
                    if (context.billDetailsAdapter.data.size <= 0) {
                        // The empty-state view is driven by the adapter's data after setList, not
                        // by the incoming list.
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                Unit
            }
            else -> {
                // Every kind other than 1, 2 and 3 lands here, so an unknown kind is handled as a
                // BookkeepingFragment update and fails at this cast for any other target.
                val context = target as BookkeepingFragment
                val allList = value as List<Bill>?
                context.resetData()
                Log.d(context.TAG, "setDataBill: $allList")
                // Worked example: bills of 30 and 20 add 50 to whatever totalAmount holds after
                // resetData().
                for (bill in allList!!) {
                    context.totalAmount = context.totalAmount + bill.amount
                }
                // binding throws if the fragment's binding is null at delivery time.
                if (year == context.calendar.get(Calendar.YEAR)) {
                    // As in kind 2, the check uses the constructor's year while the label prints
                    // the fragment's own year, month and day fields.
                    context.binding
                        .tvUpdateDate.text =
                        "更新至${context.year}-${context.month}-${context.day}"
                } else {
                    context.binding
                        .tvUpdateDate.text = "更新至${context.year}-12-31"
                }
                // Same matching as kind 2: each bill adds its amount to at most one of the eight
                // category sums, and only an exact "1" to "8" counts.
                for (bill in allList) {
                    val category = bill.category
                    when (category.hashCode()) {
                        49 -> {
                            if (category == "1") {
                                context.category1Amount =
                                    context.category1Amount + bill.amount
                            }
                        }
                        50 -> {
                            if (category == "2") {
                                context.category2Amount =
                                    context.category2Amount + bill.amount
                            }
                        }
                        51 -> {
                            if (category == "3") {
                                context.category3Amount =
                                    context.category3Amount + bill.amount
                            }
                        }
                        52 -> {
                            if (category == "4") {
                                context.category4Amount =
                                    context.category4Amount + bill.amount
                            }
                        }
                        53 -> {
                            if (category == "5") {
                                context.category5Amount =
                                    context.category5Amount + bill.amount
                            }
                        }
                        54 -> {
                            if (category == "6") {
                                context.category6Amount =
                                    context.category6Amount + bill.amount
                            }
                        }
                        55 -> {
                            if (category == "7") {
                                context.category7Amount =
                                    context.category7Amount + bill.amount
                            }
                        }
                        56 -> {
                            if (category == "8") {
                                context.category8Amount =
                                    context.category8Amount + bill.amount
                            }
                        }
                    }
                }
                // This path uses formatPercent where kind 2 uses calcPercent, each with the same
                // total and amount arguments.
                context.category1Percent =
                    context.formatPercent(context.totalAmount, context.category1Amount)
                context.category2Percent =
                    context.formatPercent(context.totalAmount, context.category2Amount)
                context.category3Percent =
                    context.formatPercent(context.totalAmount, context.category3Amount)
                context.category4Percent =
                    context.formatPercent(context.totalAmount, context.category4Amount)
                context.category5Percent =
                    context.formatPercent(context.totalAmount, context.category5Amount)
                context.category6Percent =
                    context.formatPercent(context.totalAmount, context.category6Amount)
                context.category7Percent =
                    context.formatPercent(context.totalAmount, context.category7Amount)
                context.category8Percent =
                    context.formatPercent(context.totalAmount, context.category8Amount)
                val billList = context.billList
                billList.clear()
                // billList is cleared before buildCategoryItems and then given to the adapter as
                // the same object.
                context.buildCategoryItems()
                context.billAdapter.setList(billList)
                Unit
            }
        }
    }
}
