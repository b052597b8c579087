package com.cyvalio.bookkeeping.splash.ui

import app.bill.model.MonthPrice

/**
 * The month cells of the bookkeeping tab; a cell is an [app.bill.model.MonthPrice].
 */
object MonthListData {
    @Suppress("FunctionName")
    fun MonthItem(month: String, price: String) = MonthPrice(month, price)
}
