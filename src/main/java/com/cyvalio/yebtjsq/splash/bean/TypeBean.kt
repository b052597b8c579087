/*
 * Immutable integer icon and two strings, made Parcelable by the Parcelize plugin.
 */
package com.cyvalio.yebtjsq.splash.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TypeBean(
    val icon: Int,
    val type: String,
    val types: String
) : Parcelable
