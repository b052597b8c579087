/*
 * Hands out the activity's ViewModelStore on each call, so view models created through it are
 * scoped to that activity.
 */
package com.cyvalio.bookkeeping.splash.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * ViewModel存储Producer
 * 单一职责：生产ViewModelStore
 */
class ViewModelStoreProducer(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = activity.viewModelStore
}
