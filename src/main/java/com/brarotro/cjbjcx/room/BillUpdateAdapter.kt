/*
 * Updates a Bill row, rewriting all six columns, including id, for the row whose id matches the
 * entity's billId.
 */
package com.brarotro.cjbjcx.room

import android.annotation.SuppressLint
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import bill.Bill

@SuppressLint("RestrictedApi")
internal class BillUpdateAdapter() : EntityDeleteOrUpdateAdapter<Bill>() {
    override fun createQuery(): String {
        return "UPDATE OR ABORT `bills` SET `id` = ?,`amount` = ?,`category` = ?,`billDate` = ?,`billMonth` = ?,`billDay` = ? WHERE `id` = ?"
    }

    override fun bind(statement: SQLiteStatement, entity: Bill) {
        statement.bindLong(1, entity.billId.toLong())
        statement.bindDouble(2, entity.amount)
        statement.bindText(3, entity.category)
        statement.bindText(4, entity.billDate)
        statement.bindText(5, entity.billMonth)
        statement.bindText(6, entity.billDay)
        // Placeholder 7 is the WHERE key and reuses billId, so id is set to its own value. A
        // billId with no matching row updates nothing.
        statement.bindLong(7, entity.billId.toLong())
    }
}
