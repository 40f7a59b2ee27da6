package app.ui.orderCommands

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/** Empties one table on a connection, selected by [kind]: 17 chatNotifications, 19 timeStartWorkStatusInfo. */
class RoomDeleteAllAction(val kind: Int) : Function1<SQLiteConnection, Unit> {
    override fun invoke(p1: SQLiteConnection) = when (kind) {
        // Any kind other than 17 empties timeStartWorkStatusInfo. The rows are removed and the
        // table itself stays.
        17 -> p1.execSQL("DELETE FROM `chatNotifications`")
        else -> p1.execSQL("DELETE FROM `timeStartWorkStatusInfo`")
    }
}
