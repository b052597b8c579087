package com.cyvalio.yebtjsq.splash.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.cyvalio.yebtjsq.splash.repo.DaoProvider13
import db.BillDao

/**
 * Maps a year (as text) to its bill data; MainViewModelSelector picks the mapping.
 */
class MainViewModel : ViewModel() {
    private val dao by lazy { DaoProvider13().dao.value as BillDao }

    companion object {
        /** The year's bills. */
        @JvmStatic
        fun selectOne(vm: MainViewModel, year: String): LiveData<*> = vm.dao.getBillsByYear(year)

        /** The year's total. */
        @JvmStatic
        fun selectTwo(vm: MainViewModel, year: String): LiveData<*> = vm.dao.getTotalAmountByYear(year)

        /** The year's total per month. */
        @JvmStatic
        fun selectThree(vm: MainViewModel, year: String): LiveData<*> = vm.dao.getMonthlyAmountsByYear(year)

        @JvmStatic
        fun selectDefault(vm: MainViewModel, year: String): LiveData<*> = selectOne(vm, year)
    }
}
