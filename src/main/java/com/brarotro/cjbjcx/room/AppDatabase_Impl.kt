/*
 * Concrete Room database behind AppDatabase. It supplies the open delegate, an invalidation
 * tracker watching bills, and a lazily built BillDaoImpl, and it declares no type converters
 * beyond an empty entry, no auto-migrations and no migration specs. The open delegate calls back
 * into initInvalidationTracker when a connection opens.
 */
package com.brarotro.cjbjcx.room

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import db.BillDao
import dranoLix.BillDaoImpl
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION")
internal class AppDatabase_Impl : AppDatabase() {

    override fun createOpenDelegate(): RoomOpenDelegateMarker {
        return AppDatabaseOpenDelegate(this)
    }

    override fun clearAllTables() {
        super.performClear(false, "bills")
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        // Both maps stay empty because there are no FTS shadow tables and no views, so only bills
        // is tracked for changes.
        val shadowTablesMap: Map<String, String> = LinkedHashMap<String, String>()
        val viewTables: MutableMap<String, Set<String>> = LinkedHashMap<String, Set<String>>()
        return InvalidationTracker(this, shadowTablesMap, viewTables, "bills")
    }

    override val billDao: BillDao
        get() = _billDao.value as BillDao

    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val map: MutableMap<KClass<*>, List<KClass<*>>> = LinkedHashMap<KClass<*>, List<KClass<*>>>()
        // BillDao is registered with an empty list, so it needs no type converters.
        map.put(BillDao::class, emptyList())
        return map
    }

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        val set: MutableSet<KClass<out AutoMigrationSpec>> =
            LinkedHashSet<KClass<out AutoMigrationSpec>>()
        return set
    }

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val autoMigrations: MutableList<Migration> = ArrayList<Migration>()
        return autoMigrations
    }

    /**
     * Kotlin's lazy is synchronized by default, so concurrent billDao reads share one BillDaoImpl
     * created on first access.
     */
    val _billDao: Lazy<Any> = lazy { BillDaoImpl(this) }

    fun initInvalidationTracker(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)
}
