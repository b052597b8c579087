/*
 * Holds one category's type, price and proportion, all kept as strings.
 */
package app.bill.model

class CategoryProportion(
    val type: String,
    val price: String,
    val proportion: String,
)
