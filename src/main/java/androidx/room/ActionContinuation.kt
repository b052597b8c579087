package androidx.room

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.viewbinding.ViewBinding
import com.cyvalio.bookkeeping.splash.activity.AnnualStatementActivity
import com.cyvalio.yebtjsq.splash.adapter.SubclassAdapter
import com.cyvalio.bookkeeping.splash.ui.PolicyActivity
import com.cyvalio.bookkeeping.splash.ui.StrategyGuideActivity
import com.cyvalio.bookkeeping.splash.ui.VaccinationTimeActivity
import com.cyvalio.yebtjsq.splash.utils.ChooseUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.concurrent.Callable
import kotlin.jvm.internal.Ref
import kotlin.reflect.KTypeProjection
import kotlin.jvm.internal.TypeReference
import okhttp3.internal.cache.DiskLruCache
import okio.ForwardingFileSystem
import okio.Path
import java.io.IOException

/**
 * Callback bound to target and taking one argument. Both casts must match the branch dispatchId
 * selects. Ids above 17 go to the last branch.
 */
class ActionContinuation (val target: Any, val dispatchId: Int) :
    (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        when (dispatchId) {
            0 -> return AmbiguousColumnResolver.oOoooĚoOoooюĚ(target as Ref.ObjectRef<*>, p as List<*>)
            1 -> return CoroutinesRoom.Companion.oOooOęoOooOၑę(target as Callable<*>, p as SQLiteConnection)
            2 -> return RoomConnectionManager.oOooOęoOooOၑę(target as RoomConnectionManager, p as SupportSQLiteDatabase)
            3 -> return RoomDatabase.oOooOęoOooOၑę(target as (()-> Any?), p as SQLiteConnection)
            4 -> return RoomRawQuery.oOoooĚoOoooюĚ(target as ((SQLiteStatement)-> Any?), p as SQLiteStatement)
            5 -> return RoomSQLiteQuery.oOooOęoOooOၑę(target as RoomSQLiteQuery, p as SQLiteStatement)
            6 -> return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.oOOooşoOOooವş(target as Locale, p as SupportSQLiteDatabase)
            7 -> return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.oOooOęoOooOၑę(target as String, p as SupportSQLiteDatabase)
            // The static inflate(LayoutInflater) of the given ViewBinding class is called through
            // reflection, so the receiver is null. It throws NoSuchMethodException if the class
            // has no such method.
            8 -> return (target as LayoutInflater).let { layoutInflater ->(p as Class<*>).getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as ViewBinding}
            9 -> {
                val currentActivity = target as Activity
                val activityRef = p as WeakReference<*>
                // 检查引用的 Activity 是否为当前 Activity
                return activityRef.get() == currentActivity
            }

            10 -> {
                val activity = target as AnnualStatementActivity
                val view = p as View
                // 通知切换 Fragment
                LiveEventBus.get("toFragment").post("4")
                activity.finish()
                Unit
            }
            11 -> {
                val item = target as SubclassAdapter
                val view = p as View
                // The click View is not used. The branch only opens the picker dialog, as branch
                // 15 does.
                item.datePicker.dialog.show()
                Unit
            }
            12 -> {
                val activity = target as PolicyActivity
                val view = p as View
                // 通知切换 Fragment
                LiveEventBus.get("toFragment").post("4")
                activity.finish()
                Unit
            }
            13 -> {
                val activity = target as StrategyGuideActivity
                val view = p as View
                // 通知切换 Fragment
                LiveEventBus.get("toFragment").post("4")
                activity.finish()
                Unit
            }
            14 -> {
                val activity = target as VaccinationTimeActivity
                val view = p as View
                // 通知切换 Fragment
                LiveEventBus.get("toFragment").post("4")
                activity.finish()
                Unit
            }
            15 -> {
                val utils = target as ChooseUtils
                val view = p as View
                utils.datePicker.dialog.show()
                Unit
            }
            16 -> return TypeReference.oOooOęoOooOၑę(target as TypeReference, p as KTypeProjection)
            17 -> return DiskLruCache.oOooOęoOooOၑę(target as DiskLruCache, p as IOException)
            else -> return ForwardingFileSystem.oOooOęoOooOၑę(target as ForwardingFileSystem, p as Path)
        }
        return Unit
    }
}
