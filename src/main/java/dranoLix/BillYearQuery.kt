/*
 * Runs a caller-supplied query filtered by year and maps the result by queryType: full Bill rows,
 * per-month totals, or one nullable sum. Only parameter 1 is bound, so the SQL must take just the
 * year. Each branch prepares its own statement and closes it in finally, even when mapping throws.
 */
package dranoLix

import bill.Bill
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection

class BillYearQuery(
    val sql: String,
    val year: String,
    val queryType: Int,
) : Function1<SQLiteConnection, Any?> {
    // 0: bill rows, 1: per-month sums, otherwise: total sum
    override fun invoke(connection: SQLiteConnection): Any? {
        return when (queryType) {
            0 -> {
                val stmt = connection.prepare(sql)
                try {
                    stmt.bindText(1, year)
                    // Looking columns up by name works with any column order from SELECT *. A
                    // column that is missing throws.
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
                    // No matching bills gives an empty list, not null.
                    _result
                } finally {
                    stmt.close()
                }
            }
            1 -> {
                val stmt = connection.prepare(sql)
                try {
                    stmt.bindText(1, year)
                    val _result = mutableListOf<MonthlyAmount>()
                    while (stmt.step()) {
                        val _item: MonthlyAmount
                        val _tmpBillMonth: String
                        // Mode 1 reads by position, so the SQL must select the month first and the
                        // sum second, as getMonthlyAmountsByYear does.
                        _tmpBillMonth = stmt.getText(0)
                        val _tmpMonthlyAmount: Double
                        _tmpMonthlyAmount = stmt.getDouble(1)
                        _item = MonthlyAmount(_tmpBillMonth, _tmpMonthlyAmount)
                        _result.add(_item)
                    }
                    _result
                } finally {
                    stmt.close()
                }
            }
            else -> {
                val stmt = connection.prepare(sql)
                try {
                    stmt.bindText(1, year)
                    // Callers see null rather than 0.0 for a year with no bills. SUM over zero
                    // rows is NULL, and the isNull check keeps it null.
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
