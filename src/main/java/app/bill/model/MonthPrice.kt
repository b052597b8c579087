/*
 * Pairs a month label with its price, both stored as plain strings.
 */
package app.bill.model

class MonthPrice(
    val month: String,
    val price: String,
)
