/*
 * Declares the Room database for the Bill entity at schema version 1. It hands out one shared
 * instance, built on the file bill.db with AppDatabaseCallback attached.
 */
package com.brarotro.cjbjcx.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import bill.Bill
import db.BillDao

@Database(entities = [Bill::class], version = 1, exportSchema = true)
internal abstract class AppDatabase : RoomDatabase() {
    abstract val billDao: BillDao

    companion object {
        /** 单例 AppDatabase（防止多实例导致问题） */
        @Volatile
        @JvmField
        var INSTANCE: AppDatabase? = null

        fun getInstance(context: Context): AppDatabase {
            // Double-checked locking: the @Volatile read skips the lock once an instance exists,
            // and the second check inside synchronized stops two racing threads from each building
            // a database.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: buildDatabase(context).also { INSTANCE = it }
            }
        }

        private fun buildDatabase(context: Context): AppDatabase {
            return Room.databaseBuilder(context, AppDatabase::class.java, "bill.db")
                .addCallback(AppDatabaseCallback())
                .build()
        }
    }
}
