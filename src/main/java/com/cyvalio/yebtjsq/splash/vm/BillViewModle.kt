package com.cyvalio.yebtjsq.splash.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import bill.Bill
import com.cyvalio.yebtjsq.splash.repo.DaoProvider13
import db.BillDao
import dranoLix.MonthlyAmount

/**
 * The bookkeeping tab's data. Each getter follows the latest year (or year and month) asked for
 * (see [LatestQuery]), so observers added earlier never show another year.
 */
class BillViewModle : ViewModel() {
    private val dao by lazy { DaoProvider13().dao.value as BillDao }
    private val yearPrice = LatestQuery<Double>()
    private val yearMonthList = LatestQuery<List<MonthlyAmount>>()
    private val monthBills = LatestQuery<List<Bill>>()

    /** The year's total, null when it has no bills. */
    fun getYearPrice(year: Int): LiveData<Double> = yearPrice.of(dao.getTotalAmountByYear(year.toString()))

    /** The year's total per month ("1".."12"), months without bills left out. */
    fun getYearMonthList(year: Int): LiveData<List<MonthlyAmount>> =
        yearMonthList.of(dao.getMonthlyAmountsByYear(year.toString()))

    fun getData(year: Int, month: Int): LiveData<List<Bill>> =
        monthBills.of(dao.getBillsByYearMonth(year.toString(), month.toString()))
}
