/*
 * Hands out the app's Room database or its bill DAO on demand, each time through
 * AppDatabase.getInstance with the global context; every id not listed, not only 13, 15 and 16,
 * gets the DAO.
 */
package callbacks

import com.brarotro.cjbjcx.room.AppDatabase
import com.dream.baselib.utils.AppGlobals

/**
 * No-argument callback; `id` selects what it does. 14 gives the database, 13, 15 and 16 its bill
 * DAO (the lazy values of DaoProvider13..16).
 */
class AppDispatchFunction0(val id: Int) : () -> Any? {
    override fun invoke(): Any? = when (id) {
        // 11: after privacy consent, 12: on app_background; this app does no further work there.
        11, 12 -> Unit
        14 -> AppDatabase.getInstance(AppGlobals.globalContext)
        else -> AppDatabase.getInstance(AppGlobals.globalContext).billDao
    }
}
