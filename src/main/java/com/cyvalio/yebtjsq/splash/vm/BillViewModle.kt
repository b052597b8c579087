package com.cyvalio.yebtjsq.splash.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import bill.Bill
import com.cyvalio.yebtjsq.splash.repo.DaoProvider13
import db.BillDao
import dranoLix.MonthlyAmount

/**
 * The bookkeeping tab's data. Each getter returns one LiveData that follows the latest year (or
 * year and month) asked for, so observers added earlier never show another year.
 */
class BillViewModle : ViewModel() {
    private val dao by lazy { DaoProvider13().dao.value as BillDao }
    private val year = MutableLiveData<Int>()
    private val yearMonth = MutableLiveData<Pair<Int, Int>>()
    private val yearPrice = year.switchMap { dao.getTotalAmountByYear(it.toString()) }
    private val yearMonthList = year.switchMap { dao.getMonthlyAmountsByYear(it.toString()) }
    private val monthBills = yearMonth.switchMap { dao.getBillsByYearMonth(it.first.toString(), it.second.toString()) }

    /** The year's total, null when it has no bills. */
    fun getYearPrice(year: Int): LiveData<Double> {
        this.year.value = year
        return yearPrice
    }

    /** The year's total per month ("1".."12"), months without bills left out. */
    fun getYearMonthList(year: Int): LiveData<List<MonthlyAmount>> {
        this.year.value = year
        return yearMonthList
    }

    fun getData(year: Int, month: Int): LiveData<List<Bill>> {
        yearMonth.value = year to month
        return monthBills
    }
}
