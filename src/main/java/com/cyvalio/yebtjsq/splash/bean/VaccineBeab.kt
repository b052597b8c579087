/*
 * Groups a title with a mutable list of Subclass records, kept from shrinking.
 */
package com.cyvalio.yebtjsq.splash.bean

import androidx.annotation.Keep

@Keep
class VaccineBeab(
    var title: String,
    var mList: ArrayList<Subclass>
)
