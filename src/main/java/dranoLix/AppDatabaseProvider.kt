/*
 * Builds the Room database once and caches it in AppDatabase.INSTANCE, so every later call returns
 * the same instance.
 */
package dranoLix

import android.content.Context
import androidx.room.Room
import com.brarotro.cjbjcx.room.AppDatabase
import com.brarotro.cjbjcx.room.AppDatabaseCallback

class AppDatabaseProvider {
    internal fun getDatabase(context: Context): AppDatabase {
        // The check outside the lock is the fast path. The second check inside synchronized stops
        // a thread that waited on the lock from building a second database.
        return AppDatabase.INSTANCE ?: synchronized(this) {
            AppDatabase.INSTANCE ?: run {
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    "app_database"
                )
                    .addCallback(AppDatabaseCallback())
                    .build()
                AppDatabase.INSTANCE = instance
                instance
            }
        }
    }
}
