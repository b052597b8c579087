/*
 * Implements BillDao for the bills table on a Room database. The three statement adapters are
 * built once in init and are used by BillWriteAction. Each write goes through performSuspending as
 * a non-read-only call inside a transaction. Each read is wrapped in LiveData by the invalidation
 * tracker, and the row mapping is handed to BillYearQuery or BillYearMonthQuery with an integer
 * mode code. Every query observes only the bills table, so any write to it makes active LiveData
 * run its query again.
 */
package dranoLix

import androidx.lifecycle.LiveData
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.dream.baselib.utils.ClickHandler
import com.brarotro.cjbjcx.room.AppDatabase_Impl
import callbacks.BillDispatchFunction1
import kotlin.reflect.KClass
import bill.Bill
import db.BillDao

internal class BillDaoImpl(
    __db: AppDatabase_Impl,
) : BillDao {
    val __db: RoomDatabase

    /**
     * The adapters are not private because BillWriteAction reads them directly from the DAO.
     */
    val insertAdapter: EntityInsertAdapter<Bill>

    val deleteAdapter: EntityDeleteOrUpdateAdapter<Bill>

    val updateAdapter: EntityDeleteOrUpdateAdapter<Bill>

    init {
        this.__db = __db
        this.insertAdapter = object : EntityInsertAdapter<Bill>() {
            override fun createQuery(): String {
                // nullif binds an id of 0 as NULL, so a new bill can be inserted without choosing
                // its key. Any other id is inserted as given, and a clash with an existing row
                // aborts the statement.
                return "INSERT OR ABORT INTO `bills` (`id`,`amount`,`category`,`billDate`,`billMonth`,`billDay`) VALUES (nullif(?, 0),?,?,?,?,?)"
            }

            override fun bind(
                statement: SQLiteStatement,
                entity: Bill,
            ) {
                // Parameter indexes follow the column list of the INSERT above, starting at 1.
                statement.bindLong(1, entity.id.toLong())
                statement.bindDouble(2, entity.amount)
                statement.bindText(3, entity.category)
                statement.bindText(4, entity.billDate)
                statement.bindText(5, entity.billMonth)
                statement.bindText(6, entity.billDay)
            }
        }
        this.deleteAdapter = object : EntityDeleteOrUpdateAdapter<Bill>() {
            override fun createQuery(): String {
                // Only the id is bound, so a Bill whose other fields differ from the stored row
                // still deletes that row.
                return "DELETE FROM `bills` WHERE `id` = ?"
            }

            override fun bind(
                statement: SQLiteStatement,
                entity: Bill,
            ) {
                statement.bindLong(1, entity.id.toLong())
            }
        }
        this.updateAdapter = object : EntityDeleteOrUpdateAdapter<Bill>() {
            override fun createQuery(): String {
                // The id is both set and matched. Index 7 binds the WHERE clause, so the row keeps
                // its id, and an id with no matching row updates nothing.
                return "UPDATE OR ABORT `bills` SET `id` = ?,`amount` = ?,`category` = ?,`billDate` = ?,`billMonth` = ?,`billDay` = ? WHERE `id` = ?"
            }

            override fun bind(
                statement: SQLiteStatement,
                entity: Bill,
            ) {
                statement.bindLong(1, entity.id.toLong())
                statement.bindDouble(2, entity.amount)
                statement.bindText(3, entity.category)
                statement.bindText(4, entity.billDate)
                statement.bindText(5, entity.billMonth)
                statement.bindText(6, entity.billDay)
                statement.bindLong(7, entity.id.toLong())
            }
        }
    }

    public override suspend fun insert(bill: Bill): Long {
        val _action = BillWriteAction(this, bill, 0)
        // The block's result is the new row id from insertAndReturnId, cast here to Long.
        return performSuspending(__db, false, true, _action) as Long
    }

    public override suspend fun insertAllWithoutResult(bills: List<Bill>) {
        val _action = ClickHandler(2, this, bills)
        // The whole list is handled in one performSuspending call inside a transaction, so a
        // failure rolls back the entire batch.
        performSuspending(__db, false, true, _action)
    }

    public override suspend fun update(bill: Bill) {
        val _action = BillWriteAction(this, bill, 1)
        performSuspending(__db, false, true, _action)
    }

    public override suspend fun delete(bill: Bill) {
        val _action = BillWriteAction(this, bill, 2)
        performSuspending(__db, false, true, _action)
    }

    public override suspend fun deleteById(id: Int): Int {
        // Unlike delete, this needs only the id. The returned Int is the action's result, cast.
        val _action = BillDispatchFunction1("DELETE FROM bills WHERE id = ?", id, 1)
        return performSuspending(__db, false, true, _action) as Int
    }

    public override fun getBillsByYear(year: String): LiveData<List<Bill>> {
        val _sql: String = "SELECT * FROM bills WHERE billDate = ?"
        // Mode 0 of BillYearQuery maps full rows. The false argument means the query is not
        // wrapped in a transaction.
        return __db.invalidationTracker.createLiveData(arrayOf("bills"), false, BillYearQuery(_sql, year, 0)) as LiveData<List<Bill>>
    }

    public override fun getBillsByYearMonth(year: String, month: String): LiveData<List<Bill>> {
        val _sql: String = "SELECT * FROM bills WHERE billDate = ? AND billMonth = ?"
        return __db.invalidationTracker.createLiveData(arrayOf("bills"), false, BillYearMonthQuery(_sql, year, month, 0)) as LiveData<List<Bill>>
    }

    public override fun getTotalAmountByYearMonth(year: String, month: String): LiveData<Double> {
        val _sql: String = "SELECT SUM(amount) FROM bills WHERE billDate = ? AND billMonth = ?"
        // Mode 1 of BillYearMonthQuery goes to its sum path, which gives null when no bill
        // matches, because SUM over no rows is NULL.
        return __db.invalidationTracker.createLiveData(arrayOf("bills"), false, BillYearMonthQuery(_sql, year, month, 1)) as LiveData<Double>
    }

    public override fun getTotalAmountByYear(year: String): LiveData<Double> {
        val _sql: String = "SELECT SUM(amount) FROM bills WHERE billDate = ?"
        // Mode 2 falls into BillYearQuery's else branch, the single-sum path.
        return __db.invalidationTracker.createLiveData(arrayOf("bills"), false, BillYearQuery(_sql, year, 2)) as LiveData<Double>
    }

    public override fun getMonthlyAmountsByYear(year: String): LiveData<List<MonthlyAmount>> {
        // GROUP BY gives one row per distinct billMonth. Months are bound as text, so ORDER BY
        // sorts them as text: for example "10" comes before "2" unless the months are zero-padded.
        val _sql: String = "\n        SELECT billMonth, SUM(amount) as monthlyAmount \n        FROM bills \n        WHERE billDate = ?\n        GROUP BY billMonth\n        ORDER BY billMonth\n    "
        // Mode 1 reads column 0 as the month and column 1 as the sum, matching the order of this
        // SELECT.
        return __db.invalidationTracker.createLiveData(arrayOf("bills"), false, BillYearQuery(_sql, year, 1)) as LiveData<List<MonthlyAmount>>
    }

    public companion object {
        /**
         * No type converters are listed because every Bill field is bound as a plain long, double
         * or text value.
         */
        @JvmStatic
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
