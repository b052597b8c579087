package com.cyvalio.bookkeeping.splash.ui

import android.content.Intent
import android.os.Bundle
import com.cyvalio.bookkeeping.splash.activity.AnnualStatementActivity
import com.cyvalio.bookkeeping.splash.activity.BillDetailsActivity
import com.cyvalio.bookkeeping.splash.activity.MakeANoteActivity
import dranoLix.MonthlyAmount
import java.util.Calendar

// caseId selects which of the fragment's callbacks this instance performs
class BookkeepingCallback(val fragment: BookkeepingFragment, val caseId: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (caseId) {
            0 -> {
                // A null amount prints as "null", so it is shown as "0.0" instead.
                val amount = p1 as Double?
                fragment.binding.totalText.text = if (amount.toString() == "null") "0.0" else amount.toString()
            }
            1 -> {
                fragment.apply {
                    val intent = Intent(requireContext(), AnnualStatementActivity::class.java)
                    val bundle = Bundle()
                    // The annual statement gets the year as a String, while the other screens get
                    // Int extras; the receiver must read "year" with the matching type.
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
                    // month is 1-based and Calendar.MONTH is 0-based, hence the +1. Only the
                    // current calendar month opens on today's day; any other month opens on day 1.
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
                    // After the total is updated, the month summary is reloaded for the same year
                    // and month.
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
                    val amounts = p1 as MutableList<MonthlyAmount>
                    // The twelve month totals are zeroed first, so a month missing from the list
                    // shows 0, not a value from the year shown before or from a deleted bill.
                    milkPowderTotal = 0.0; milkPowderTotalPrev = 0.0
                    complementaryFoodTotalPrev = 0.0; complementaryFoodTotal = 0.0
                    snackTotal = 0.0; snackTotalPrev = 0.0
                    clothingTotal = 0.0; clothingTotalPrev = 0.0
                    dailyGoodsTotal = 0.0; dailyGoodsTotalPrev = 0.0
                    toiletriesTotal = 0.0; toiletriesTotalPrev = 0.0
                    for (item in amounts) {
                        // Keys "1" to "12" each map to one field.
                        when (item.billMonth) {
                            "1" -> milkPowderTotal = item.monthlyAmount
                            "2" -> milkPowderTotalPrev = item.monthlyAmount
                            "3" -> complementaryFoodTotalPrev = item.monthlyAmount
                            "4" -> complementaryFoodTotal = item.monthlyAmount
                            "5" -> snackTotal = item.monthlyAmount
                            "6" -> snackTotalPrev = item.monthlyAmount
                            "7" -> clothingTotal = item.monthlyAmount
                            "8" -> clothingTotalPrev = item.monthlyAmount
                            "9" -> dailyGoodsTotal = item.monthlyAmount
                            "10" -> dailyGoodsTotalPrev = item.monthlyAmount
                            "11" -> toiletriesTotal = item.monthlyAmount
                            "12" -> toiletriesTotalPrev = item.monthlyAmount
                        }
                    }
                    // The list is rebuilt with exactly 12 items in key order. Each key gets back
                    // the field it was read into above, so these two mappings must change
                    // together.
                    dayList.clear()
                    dayList.add(MonthListData.MonthItem("1", milkPowderTotal.toString()))
                    dayList.add(MonthListData.MonthItem("2", milkPowderTotalPrev.toString()))
                    dayList.add(MonthListData.MonthItem("3", complementaryFoodTotalPrev.toString()))
                    dayList.add(MonthListData.MonthItem("4", complementaryFoodTotal.toString()))
                    dayList.add(MonthListData.MonthItem("5", snackTotal.toString()))
                    dayList.add(MonthListData.MonthItem("6", snackTotalPrev.toString()))
                    dayList.add(MonthListData.MonthItem("7", clothingTotal.toString()))
                    dayList.add(MonthListData.MonthItem("8", clothingTotalPrev.toString()))
                    dayList.add(MonthListData.MonthItem("9", dailyGoodsTotal.toString()))
                    dayList.add(MonthListData.MonthItem("10", dailyGoodsTotalPrev.toString()))
                    dayList.add(MonthListData.MonthItem("11", toiletriesTotal.toString()))
                    dayList.add(MonthListData.MonthItem("12", toiletriesTotalPrev.toString()))
                    dataAdapter.setList(dayList)
                }
            }
        }
    }
}
