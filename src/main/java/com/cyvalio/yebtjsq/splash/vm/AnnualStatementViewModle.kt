package com.cyvalio.yebtjsq.splash.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import bill.Bill
import com.cyvalio.yebtjsq.splash.repo.DaoProvider16
import db.BillDao

/**
 * The bills of a year for the annual report.
 */
class AnnualStatementViewModle : ViewModel() {
    private val dao by lazy { DaoProvider16().dao.value as BillDao }
    private val yearBills = LatestQuery<List<Bill>>()

    /** The year's bills; only the year asked for last delivers. */
    fun getDataYear(year: Int): LiveData<List<Bill>> = yearBills.of(dao.getBillsByYear(year.toString()))
}
