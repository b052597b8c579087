/*
 * Room open delegate for version 1 of the bills schema. It creates the tables on a fresh database,
 * drops bills for destructive resets, checks the on-disk bills layout against the expected one,
 * and starts invalidation tracking when a connection opens. The identity hash that createAllTables
 * writes into room_master_table equals the first hash passed to the base constructor, so the two
 * must stay in step.
 */
package com.brarotro.cjbjcx.room

import androidx.room.RoomOpenDelegate
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

// database：拥有此委托的 AppDatabase_Impl
internal class AppDatabaseOpenDelegate(
    val database: AppDatabase_Impl
) : RoomOpenDelegate(1, "83889d41eb57dbb8cdb4a45184b5402b",
    "14def3339685d309cecd460d7287fb63") {

    override fun createAllTables(connection: SQLiteConnection) {
        // id is AUTOINCREMENT and every other column is NOT NULL. IF NOT EXISTS lets the statement
        // run on a database that already has the table.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `bills` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `amount` REAL NOT NULL, `category` TEXT NOT NULL, `billDate` TEXT NOT NULL, `billMonth` TEXT NOT NULL, `billDay` TEXT NOT NULL)")
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL(
            "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '83889d41eb57dbb8cdb4a45184b5402b')")
    }

    override fun dropAllTables(connection: SQLiteConnection) {
        // Only bills is dropped; room_master_table is left in place.
        connection.execSQL( "DROP TABLE IF EXISTS `bills`")
    }

    override fun onOpen(connection: SQLiteConnection) {
        // 由所属的 AppDatabase_Impl 初始化失效跟踪
        database.initInvalidationTracker(connection)
    }

    override fun onCreate(connection: SQLiteConnection) {
    }

    override fun onPreMigrate(connection: SQLiteConnection) {
        // Removes FTS sync triggers before migrations run.
        dropFtsSyncTriggers(connection)
    }

    override fun onPostMigrate(connection: SQLiteConnection) {
    }

    /**
     * Builds the expected bills layout, with id as primary-key position 1 and no foreign keys or
     * indices, and compares it with the table read from the connection. Any difference, such as
     * amount stored as TEXT instead of REAL, returns an invalid result that carries both
     * descriptions.
     */
    override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val _columnsBills =
            LinkedHashMap<String, TableInfo.Column>()
        _columnsBills.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBills.put("amount", TableInfo.Column("amount", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBills.put("category", TableInfo.Column("category", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBills.put("billDate", TableInfo.Column("billDate", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBills.put("billMonth", TableInfo.Column("billMonth", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBills.put("billDay", TableInfo.Column("billDay", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBills = LinkedHashSet<TableInfo.ForeignKey>()
        val _indicesBills = LinkedHashSet<TableInfo.Index>()
        val _infoBills =
            TableInfo("bills", _columnsBills, _foreignKeysBills, _indicesBills)
        val _existingBills = TableInfo.Companion.read(connection, "bills")
        if (!_infoBills.equals(_existingBills)) {
            return ValidationResult(false,
                "bills(com.brarotro.cjbjcx.room.Bill).\n"
                        + " Expected:\n" + _infoBills + "\n"
                        + " Found:\n" + _existingBills)
        }
        return ValidationResult(true, null)
    }
}
