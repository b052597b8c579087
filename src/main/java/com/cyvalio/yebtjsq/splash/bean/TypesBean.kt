/*
 * Mutable pairing of an integer image with a type string, kept from shrinking.
 */
package com.cyvalio.yebtjsq.splash.bean

import androidx.annotation.Keep

@Keep
class TypesBean(
    var image: Int,
    var mType: String
)
