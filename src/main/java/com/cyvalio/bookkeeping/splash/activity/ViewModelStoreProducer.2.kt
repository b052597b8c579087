package com.cyvalio.bookkeeping.splash.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore{
    /**
     * The store is read on every call, so each use gets the activity's store at that moment.
     */
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
