/*
 * Runs one Bill write on the given connection using the DAO's adapters. It picks insert, update or
 * delete by opType. An insert yields the new row id, and the other two yield Unit.
 */
package dranoLix

import bill.Bill
import androidx.sqlite.SQLiteConnection

internal class BillWriteAction(
    val dao: BillDaoImpl,
    val bill: Bill,
    val opType: Int,
) : Function1<SQLiteConnection, Any?> {
    // 0: insert, 1: update, otherwise: delete
    override fun invoke(connection: SQLiteConnection): Any? {
        return when (opType) {
            0 -> dao.insertAdapter.insertAndReturnId(connection, bill)
            1 -> {
                dao.updateAdapter.handle(connection, bill)
                Unit
            }
            else -> {
                dao.deleteAdapter.handle(connection, bill)
                Unit
            }
        }
    }
}
