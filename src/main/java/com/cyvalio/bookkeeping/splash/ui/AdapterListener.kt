/*
 * Single-method callback receiving the tapped row's position and that row's TypesBean.
 */
package com.cyvalio.bookkeeping.splash.ui

import com.cyvalio.yebtjsq.splash.bean.TypesBean

/** A tap on a HomeAdapter row. */
interface AdapterListener {
    fun onItemOnClick(position: Int, bean: TypesBean)
}
