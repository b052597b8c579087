/*
 * Holds only an empty final class that has no members.
 */
package db;

public final class BillTable {
}
