package com.cyvalio.yebtjsq.splash.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * One getter's query for the period asked for last. Each call returns a new LiveData, so a new
 * observer never gets the period asked for before; the one returned before goes quiet, so its
 * observers do not fire again when the table changes.
 */
class LatestQuery<T> {
    private var last: Pair<MediatorLiveData<T>, LiveData<T>>? = null

    fun of(query: LiveData<T>): LiveData<T> {
        last?.let { (result, source) -> result.removeSource(source) }
        val result = MediatorLiveData<T>()
        result.addSource(query) { result.value = it }
        last = result to query
        return result
    }
}
