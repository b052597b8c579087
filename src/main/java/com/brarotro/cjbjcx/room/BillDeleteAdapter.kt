/*
 * Deletes a Bill row by primary key. billId is bound, converted to Long, to the single
 * placeholder, and the entity's other fields are ignored.
 */
package com.brarotro.cjbjcx.room

import android.annotation.SuppressLint
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import bill.Bill

@SuppressLint("RestrictedApi")
internal class BillDeleteAdapter() : EntityDeleteOrUpdateAdapter<Bill>() {
    override fun createQuery(): String {
        return "DELETE FROM `bills` WHERE `id` = ?"
    }

    override fun bind(statement: SQLiteStatement, entity: Bill) {
        statement.bindLong(1, entity.billId.toLong())
    }
}
