/*
 * Mutable record holding a name, two date strings, a count string and a flag defaulting to false.
 */
package com.cyvalio.yebtjsq.splash.bean

import androidx.annotation.Keep

@Keep
class Subclass(
    var name: String,
    var date: String,
    var updateDate: String,
    var mCounts: String,
    var isJieZhong: Boolean = false
)
