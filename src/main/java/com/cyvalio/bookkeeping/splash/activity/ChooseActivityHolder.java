package com.cyvalio.bookkeeping.splash.activity;

/**
 * Receives the year and month confirmed in YearMonthDialog (month 1 to 12).
 */
public interface ChooseActivityHolder {
    void onYearMonthSelected(int year, int month);
}
