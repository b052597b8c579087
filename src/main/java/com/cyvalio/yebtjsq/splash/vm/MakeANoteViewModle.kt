package com.cyvalio.yebtjsq.splash.vm

import androidx.lifecycle.ViewModel
import bill.Bill
import com.cyvalio.yebtjsq.splash.repo.DaoProvider15
import com.dream.baselib.utils.AppGlobals
import db.BillDao

/**
 * Saves the bills listed on the make-a-note screen.
 */
class MakeANoteViewModle : ViewModel() {
    private val dao by lazy { DaoProvider15().dao.value as BillDao }

    /** Inserts every listed bill in one transaction; it runs on after the screen closes. */
    fun insterBillList(list: List<Any>) {
        val bills = list.map { it as Bill }
        AppGlobals.launchInBackground { dao.insertAllWithoutResult(bills) }
    }
}
