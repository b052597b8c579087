/*
 * Inserts a Bill into bills, binding its six fields in column order.
 */
package com.brarotro.cjbjcx.room

import android.annotation.SuppressLint
import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import bill.Bill

@SuppressLint("RestrictedApi")
internal class BillInsertAdapter() : EntityInsertAdapter<Bill>() {
    override fun createQuery(): String {
        // nullif(?, 0) turns a billId of 0 into NULL, so SQLite assigns the next AUTOINCREMENT id.
        // OR ABORT makes an insert with an existing id fail.
        return "INSERT OR ABORT INTO `bills` (`id`,`amount`,`category`,`billDate`,`billMonth`,`billDay`) VALUES (nullif(?, 0),?,?,?,?,?)"
    }

    override fun bind(statement: SQLiteStatement, entity: Bill) {
        statement.bindLong(1, entity.billId.toLong())
        statement.bindDouble(2, entity.amount)
        statement.bindText(3, entity.category)
        statement.bindText(4, entity.billDate)
        statement.bindText(5, entity.billMonth)
        statement.bindText(6, entity.billDay)
    }
}
