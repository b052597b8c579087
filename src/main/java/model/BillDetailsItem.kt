/*
 * Mutable text holder for one details row; every field starts empty or at zero.
 */
package model

/**
 * One row of the month details as text: category code, amount and "M月D" date, with the bill's id.
 */
class BillDetailsItem {
    var mType = ""
    var mPrice = ""
    var mDate = ""
    var id = 0
}
