package com.dream.baselib.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * LiveData whose value, once set, reaches one observer call only (see ClickHandler case 0).
 */
class SingleLiveData<T> : MutableLiveData<T>() {
    val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, Observer<T> { ClickHandler(0, this, observer).invoke(it) })
    }

    override fun setValue(value: T) {
        pending.set(true)
        super.setValue(value)
    }
}
