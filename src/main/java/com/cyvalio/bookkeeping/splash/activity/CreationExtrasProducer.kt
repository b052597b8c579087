/*
 * Supplies CreationExtras for view model creation: the given producer's result when a producer was
 * passed, otherwise the activity's default extras.
 */
package com.cyvalio.bookkeeping.splash.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * CreationExtras Producer
 * 单一职责：提供CreationExtras
 */
class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
