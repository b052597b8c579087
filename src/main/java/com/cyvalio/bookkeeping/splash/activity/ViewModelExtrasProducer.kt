/*
 * Supplies ViewModel creation extras: the passed producer's result when one is given, otherwise
 * the activity's default extras, so a null producer still yields extras.
 */
package com.cyvalio.bookkeeping.splash.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer(private val extrasProducer: (() -> CreationExtras)?,
                              private val activity: ComponentActivity): () ->
CreationExtras{
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
