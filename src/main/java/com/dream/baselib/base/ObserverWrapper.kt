package com.dream.baselib.base

import androidx.lifecycle.Observer

/**
 * Passes each value that the LiveData delivers to target, a one-argument function. Callers pass
 * caseId 4 or 5; both take this path.
 */
class ObserverWrapper(val caseId: Int, val target: Any?) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        (target as (Any?) -> Any?).invoke(value)
    }
}
