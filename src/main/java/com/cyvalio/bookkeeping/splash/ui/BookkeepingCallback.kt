/*
 * Acts as a one-argument callback for the bookkeeping fragment, and caseId picks the action run on
 * each call. Cases 0, 4 and 5 show a nullable Double as the total text, and 4 and 5 then reload
 * that month's bills. Cases 1 to 3 open another screen with the fragment's year, month and, for
 * case 3, day in a Bundle. Any other case turns a list of monthly amounts into twelve rows for the
 * fragment's adapter. Every case reads or writes the fragment's own fields, and cases 1 to 3 need
 * it attached, since requireContext and requireActivity throw otherwise.
 */
package com.cyvalio.bookkeeping.splash.ui

import android.content.Intent
import android.os.Bundle
import com.cyvalio.bookkeeping.splash.activity.AnnualStatementActivity
import com.cyvalio.bookkeeping.splash.activity.BillDetailsActivity
import com.cyvalio.bookkeeping.splash.activity.MakeANoteActivity
import dranoLix.MonthlyAmount
import app.bill.model.MonthPrice
import java.util.Calendar

// caseId selects which of the fragment's callbacks this instance performs
class BookkeepingCallback(val fragment: BookkeepingFragment, val caseId: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (caseId) {
            0 -> {
                // A null amount turns into "null" through toString and is shown as "0.0", while
                // 12.5 shows as "12.5"; a value of any other type fails the cast.
                val amount = p1 as Double?
                fragment.binding.totalText.text = if (amount.toString() == "null") "0.0" else amount.toString()
            }
            1 -> {
                fragment.apply {
                    val intent = Intent(requireContext(), AnnualStatementActivity::class.java)
                    val bundle = Bundle()
                    // The year goes in as a String here, while cases 2 and 3 put it as an Int, so
                    // the receiving screen must read it with getString.
                    bundle.putString("year", year.toString())
                    intent.putExtras(bundle)
                    requireActivity().startActivity(intent)
                }
            }
            2 -> {
                fragment.apply {
                    val intent = Intent(requireContext(), BillDetailsActivity::class.java)
                    val bundle = Bundle()
                    bundle.putInt("year", year)
                    bundle.putInt("month", month)
                    intent.putExtras(bundle)
                    requireActivity().startActivity(intent)
                }
            }
            3 -> {
                fragment.apply {
                    val intent = Intent(requireContext(), MakeANoteActivity::class.java)
                    val bundle = Bundle()
                    bundle.putInt("year", year)
                    bundle.putInt("month", month)
                    // Calendar.MONTH counts from zero, hence the +1: in March it returns 2, which
                    // matches month 3. The chosen day is passed only when the shown month is the
                    // calendar's month; any other month starts at day 1.
                    if (month == calendar.get(Calendar.MONTH) + 1) {
                        bundle.putInt("day", day)
                    } else {
                        bundle.putInt("day", 1)
                    }
                    intent.putExtras(bundle)
                    requireActivity().startActivity(intent)
                }
            }
            4 -> {
                fragment.apply {
                    val amount = p1 as Double?
                    binding.totalText.text = if (amount.toString() == "null") "0.0" else amount.toString()
                    // After the total is updated, the bill list is reloaded for the fragment's
                    // current year and month.
                    loadMonthBills(year, month)
                }
            }
            5 -> {
                fragment.apply {
                    val amount = p1 as Double?
                    binding.totalText.text = if (amount.toString() == "null") "0.0" else amount.toString()
                    loadMonthBills(year, month)
                }
            }
            else -> {
                fragment.apply {
                    // The cast is unchecked. Entries whose billMonth is not "1" to "12" are
                    // skipped, and if a month appears twice, the later entry wins.
                    val amounts = p1 as MutableList<MonthlyAmount>
                    // The twelve month totals are zeroed first, so a month missing from the list
                    // shows 0, not a value from the year shown before or from a deleted bill.
                    month1Total = 0.0; month2Total = 0.0
                    month3Total = 0.0; month4Total = 0.0
                    month5Total = 0.0; month6Total = 0.0
                    month7Total = 0.0; month8Total = 0.0
                    month9Total = 0.0; month10Total = 0.0
                    month11Total = 0.0; month12Total = 0.0
                    for (item in amounts) {
                        // Keys "1" to "12" each map to one field.
                        when (item.billMonth) {
                            "1" -> month1Total = item.monthlyAmount
                            "2" -> month2Total = item.monthlyAmount
                            "3" -> month3Total = item.monthlyAmount
                            "4" -> month4Total = item.monthlyAmount
                            "5" -> month5Total = item.monthlyAmount
                            "6" -> month6Total = item.monthlyAmount
                            "7" -> month7Total = item.monthlyAmount
                            "8" -> month8Total = item.monthlyAmount
                            "9" -> month9Total = item.monthlyAmount
                            "10" -> month10Total = item.monthlyAmount
                            "11" -> month11Total = item.monthlyAmount
                            "12" -> month12Total = item.monthlyAmount
                        }
                    }
                    // Clearing first means the list always holds exactly twelve rows, January to
                    // December in order, each total as a Double string such as "0.0".
                    monthList.clear()
                    monthList.add(MonthPrice("1", month1Total.toString()))
                    monthList.add(MonthPrice("2", month2Total.toString()))
                    monthList.add(MonthPrice("3", month3Total.toString()))
                    monthList.add(MonthPrice("4", month4Total.toString()))
                    monthList.add(MonthPrice("5", month5Total.toString()))
                    monthList.add(MonthPrice("6", month6Total.toString()))
                    monthList.add(MonthPrice("7", month7Total.toString()))
                    monthList.add(MonthPrice("8", month8Total.toString()))
                    monthList.add(MonthPrice("9", month9Total.toString()))
                    monthList.add(MonthPrice("10", month10Total.toString()))
                    monthList.add(MonthPrice("11", month11Total.toString()))
                    monthList.add(MonthPrice("12", month12Total.toString()))
                    // The rebuilt list is handed to the adapter so the monthly rows redraw.
                    dataAdapter.setList(monthList)
                }
            }
        }
    }
}
