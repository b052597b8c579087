package com.cyvalio.yebtjsq.splash.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.cyvalio.yebtjsq.splash.repo.DaoProvider16
import db.BillDao

/** One bill's amount under the code of its category. */
class CodeAmount(val codeId: String, val amount: Double)

/**
 * The bills of a year for the annual report.
 */
class AnnualStatementViewModle : ViewModel() {
    private val dao by lazy { DaoProvider16().dao.value as BillDao }

    /** The year's bills as (codeId, amount); a category outside "1".."8" keeps its own text. */
    fun getDataYear(year: Int): LiveData<OrderedList<CodeAmount>> =
        dao.getBillsByYear(year.toString()).map { bills ->
            OrderedList(bills.mapTo(mutableListOf()) {
                CodeAmount(CODE_IDS.getOrNull((it.category.toIntOrNull() ?: 0) - 1) ?: it.category, it.amount)
            })
        }

    companion object {
        /** The codes of categories "1".."8", in the order of the report's rows. */
        val CODE_IDS = listOf(
            "milk_powder", "baby_food", "snaks", "clothing",
            "daily_goods", "washing_supplies", "education_toys", "other"
        )
    }
}
