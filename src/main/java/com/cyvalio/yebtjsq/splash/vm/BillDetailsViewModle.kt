package com.cyvalio.yebtjsq.splash.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import bill.Bill
import com.brarotro.cjbjcx.room.AppDatabase
import com.cyvalio.yebtjsq.splash.repo.DaoProvider14
import com.cyvalio.yebtjsq.splash.repo.DeleteBillLambda
import kotlinx.coroutines.launch

/** A query's rows in the order the screen shows them (it may reorder the list in place). */
class OrderedList<T>(val listorderBy: MutableList<T>)

/**
 * One month's bills and total for the month details screen.
 */
class BillDetailsViewModle : ViewModel() {
    private val provider = DaoProvider14()
    private val dao get() = (provider.dao.value as AppDatabase).billDao

    private val monthPrice = LatestQuery<Double>()
    private val monthBills = LatestQuery<OrderedList<Bill>>()

    /** The month's total, null when it has no bills; only the month asked for last delivers. */
    fun getMonthPrice(year: Int, month: Int): LiveData<Double> =
        monthPrice.of(dao.getTotalAmountByYearMonth(year.toString(), month.toString()))

    /** The month's bills, oldest first; only the month asked for last delivers. */
    fun getData(year: Int, month: Int): LiveData<OrderedList<Bill>> =
        monthBills.of(dao.getBillsByYearMonth(year.toString(), month.toString()).map { OrderedList(it.toMutableList()) })

    fun deleteBillById(id: Int) {
        viewModelScope.launch { DeleteBillLambda(provider, id)() }
    }
}
