/*
 * Implemented by ActivityIndexListener; PickerConfirmClickListener calls it with the picker values
 * on confirm.
 */
package com.cyvalio.bookkeeping.splash.activity;

/**
 * Receives the year and month confirmed in YearMonthDialog (month 1 to 12).
 */
public interface YearMonthSelectListener {
    void onYearMonthSelected(int year, int month);
}
