/*
 * Runs a caller-supplied query filtered by year and month, and maps the result either to a list of
 * Bill rows or to a single nullable Double. The SQL must take the year as parameter 1 and the
 * month as parameter 2. In mode 0 it must also return the six bill columns by name. Each branch
 * prepares its own statement and closes it in finally, so no statement stays open after the call.
 */
package dranoLix

import bill.Bill
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection

class BillYearMonthQuery(
    val sql: String,
    val year: String,
    val month: String,
    val queryType: Int,
) : Function1<SQLiteConnection, Any?> {
    // 0: bill rows, otherwise: total sum
    override fun invoke(connection: SQLiteConnection): Any? {
        return when (queryType) {
            0 -> {
                val stmt = connection.prepare(sql)
                try {
                    stmt.bindText(1, year)
                    stmt.bindText(2, month)
                    // Each column is looked up by name once, before the loop. A missing column
                    // throws instead of reading the wrong index.
                    val _columnIndexOfId = getColumnIndexOrThrow(stmt, "id")
                    val _columnIndexOfAmount = getColumnIndexOrThrow(stmt, "amount")
                    val _columnIndexOfCategory = getColumnIndexOrThrow(stmt, "category")
                    val _columnIndexOfBillDate = getColumnIndexOrThrow(stmt, "billDate")
                    val _columnIndexOfBillMonth = getColumnIndexOrThrow(stmt, "billMonth")
                    val _columnIndexOfBillDay = getColumnIndexOrThrow(stmt, "billDay")
                    val _result = mutableListOf<Bill>()
                    while (stmt.step()) {
                        val _item: Bill
                        val _tmpId: Int
                        // Ids are read as Long and narrowed to Int, matching the Int they were
                        // bound from on write.
                        _tmpId = stmt.getLong(_columnIndexOfId).toInt()
                        val _tmpAmount: Double
                        _tmpAmount = stmt.getDouble(_columnIndexOfAmount)
                        val _tmpCategory: String
                        _tmpCategory = stmt.getText(_columnIndexOfCategory)
                        val _tmpBillDate: String
                        _tmpBillDate = stmt.getText(_columnIndexOfBillDate)
                        val _tmpBillMonth: String
                        _tmpBillMonth = stmt.getText(_columnIndexOfBillMonth)
                        val _tmpBillDay: String
                        _tmpBillDay = stmt.getText(_columnIndexOfBillDay)
                        _item = Bill(_tmpId, _tmpAmount, _tmpCategory, _tmpBillDate, _tmpBillMonth, _tmpBillDay)
                        _result.add(_item)
                    }
                    // When nothing matches, the result is an empty list rather than null.
                    _result
                } finally {
                    stmt.close()
                }
            }
            else -> {
                val stmt = connection.prepare(sql)
                try {
                    stmt.bindText(1, year)
                    stmt.bindText(2, month)
                    // Only the first row is read. SUM over no matches returns one row holding
                    // NULL, which becomes null here; no row at all also gives null.
                    val _result: Double?
                    if (stmt.step()) {
                        val _tmp: Double?
                        if (stmt.isNull(0)) {
                            _tmp = null
                        } else {
                            _tmp = stmt.getDouble(0)
                        }
                        _result = _tmp
                    } else {
                        _result = null
                    }
                    _result
                } finally {
                    stmt.close()
                }
            }
        }
    }
}
