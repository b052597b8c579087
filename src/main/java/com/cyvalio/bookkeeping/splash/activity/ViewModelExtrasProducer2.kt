/*
 * Same lookup as ViewModelExtrasProducer: calls the passed producer when present and falls back to
 * the activity's defaultViewModelCreationExtras when it is null.
 */
package com.cyvalio.bookkeeping.splash.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer2(private val extrasProducer: (() -> CreationExtras)?,
                               private val activity: ComponentActivity
): () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
