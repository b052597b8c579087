/*
 * Immutable bill record; billId is a read-only alias for id.
 */
package bill

data class Bill(
    val id: Int,
    val amount: Double,
    val category: String,
    val billDate: String,
    val billMonth: String,
    val billDay: String,
) {
    val billId: Int get() = id
}
