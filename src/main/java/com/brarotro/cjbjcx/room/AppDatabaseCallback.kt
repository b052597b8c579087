/*
 * Room creation callback whose onCreate only defers to the base class and adds no setup.
 */
package com.brarotro.cjbjcx.room

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

internal class AppDatabaseCallback : RoomDatabase.Callback() {

    override fun onCreate(db: SupportSQLiteDatabase) {
        super.onCreate(db)
    }
}
