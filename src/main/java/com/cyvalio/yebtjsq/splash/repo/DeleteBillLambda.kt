/*
 * Invoking it suspends while deleting the bill with the stored id through AppDatabase's billDao.
 */
package com.cyvalio.yebtjsq.splash.repo

import com.brarotro.cjbjcx.room.AppDatabase

class DeleteBillLambda(private val provider: DaoProvider14, private val billId: Int) {
    /**
     * The cast throws ClassCastException if provider.dao.value is not an AppDatabase.
     */
    suspend operator fun invoke() {
        (provider.dao.value as AppDatabase).billDao.deleteById(billId)
    }
}
