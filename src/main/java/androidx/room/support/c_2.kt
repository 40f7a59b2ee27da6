/*
 * Wraps one long value in a single-argument function whose action is picked by kind. Depending on
 * kind, it sets database size limits, stores an order id in DataStore preferences, or runs one
 * prepared SQLite statement bound to the value. Statement kinds prepare the statement, bind
 * position 1, step, and close it in a finally block, so it is released even when binding or
 * stepping throws. Query kinds return a list, a nullable Long or a nullable Int, and write kinds
 * return Unit or null.
 */
package androidx.room.support

import androidx.datastore.preferences.core.MutablePreferences
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import u2.PreferenceKeys

/** Shared function over a long value whose behaviour is selected by [kind]. */
class c_2(val value: Long, val kind: Int) : Function1<Any?, Any?> {
    /**
     * [value] is an order id for most kinds, a size for kinds 0 and 1 and a myAddress row id for kind 5.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        // setMaximumSize returns the limit the database actually applied, and that limit becomes
        // the function's result.
        0 -> (p1 as SupportSQLiteDatabase).setMaximumSize(value)
        1 -> { (p1 as SupportSQLiteDatabase).pageSize = value; null }
        2 -> {
            (p1 as MutablePreferences).set(key = PreferenceKeys.orderIdKey, value = value)
            null
        }
        3 -> {
            val statement = (p1 as SQLiteConnection).prepare("SELECT orderId FROM chatNotifications WHERE orderId = ?")
            try {
                statement.bindLong(1, value)
                val list = mutableListOf<Long>()
                // Every matching row is collected, so the list is empty when the order has no
                // notification and holds the id once per matching row.
                while (statement.step()) {
                    list.add(statement.getLong(0))
                }
                list
            } finally {
                statement.close()
            }
        }
        4 -> {
            val statement = (p1 as SQLiteConnection).prepare("DELETE FROM chatNotifications WHERE orderId = ?")
            try {
                statement.bindLong(1, value)
                // A single step() runs the DELETE; its Boolean result is ignored and Unit is
                // returned.
                statement.step()
            } finally {
                statement.close()
            }
            Unit
        }
        5 -> {
            val statement = (p1 as SQLiteConnection).prepare("DELETE FROM myAddress WHERE id IN (?)")
            try {
                statement.bindLong(1, value)
                statement.step()
            } finally {
                statement.close()
            }
            Unit
        }
        6 -> {
            val statement = (p1 as SQLiteConnection).prepare("SELECT timeStartWorkStatus FROM timeStartWorkStatusInfo WHERE orderId = ?")
            try {
                statement.bindLong(1, value)
                if (statement.step()) {
                    // Only the first row is read, and both no row and a NULL column give null.
                    if (statement.isNull(0)) null else statement.getLong(0)
                } else {
                    null
                }
            } finally {
                statement.close()
            }
        }
        else -> {
            val statement = (p1 as SQLiteConnection).prepare("SELECT COUNT(*) FROM timeStartWorkStatusInfo WHERE orderId = ?")
            try {
                statement.bindLong(1, value)
                if (statement.step()) {
                    // COUNT(*) returns one row, so an order with no rows gives 0, and two rows
                    // give 2 narrowed to Int.
                    if (statement.isNull(0)) null else statement.getLong(0).toInt()
                } else {
                    null
                }
            } finally {
                statement.close()
            }
        }
    }
}
