/*
 * Returns the activity's default ViewModelProvider.Factory on each call, for use wherever a
 * factory producer lambda is expected.
 */
package com.cyvalio.bookkeeping.splash.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * ViewModel工厂Producer
 * 单一职责：生产ViewModelProvider.Factory
 */
class ViewModelFactoryProducer(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
