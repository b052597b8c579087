/*
 * Holds one month's summed amount, with equality, hashing and text form defined over both fields.
 */
package dranoLix

class MonthlyAmount(
    val billMonth: String,
    val monthlyAmount: Double,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MonthlyAmount) return false
        if (billMonth != other.billMonth) return false
        // compareTo is used instead of == so that NaN equals NaN and 0.0 differs from -0.0. This
        // stays consistent with how Double.hashCode treats those values.
        if (monthlyAmount.compareTo(other.monthlyAmount) != 0) return false
        return true
    }

    override fun hashCode(): Int {
        var _result = 0
        // Fields are combined with the usual multiplier of 31; starting from 0, the result is 31
        // times the month's hash plus the amount's hash.
        _result = 31 * _result + billMonth.hashCode()
        _result = 31 * _result + monthlyAmount.hashCode()
        return _result
    }

    override fun toString(): String = "MonthlyAmount(billMonth=${billMonth}, monthlyAmount=${monthlyAmount})"
}
