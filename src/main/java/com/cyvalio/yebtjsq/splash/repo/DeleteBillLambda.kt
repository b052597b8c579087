package com.cyvalio.yebtjsq.splash.repo

/**
 * The id is bound at construction, so every invoke deletes the same bill.
 */
class DeleteBillLambda(private val provider: DaoProvider14, private val billId: Int) {
    suspend operator fun invoke() {
        provider.dao.value.getBillDao().deleteById(billId)
    }
}
