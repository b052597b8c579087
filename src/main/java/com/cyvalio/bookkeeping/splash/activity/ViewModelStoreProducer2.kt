/*
 * Wraps an activity as a no-argument function returning its ViewModelStore, so code that wants a
 * store supplier can hold the activity without asking for the store yet.
 */
package com.cyvalio.bookkeeping.splash.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer2(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    /**
     * This supplies the activity's ViewModelStore, read again on each call.
     */
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
