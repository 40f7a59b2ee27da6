/*
 * Serves three Room tables with one adapter: createQuery picks the insert SQL and bind fills its
 * placeholders from the entity. Both switch on the same kind, so for any kind the query's
 * placeholders and the values bound to them match.
 */
package data.chatnotifications

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.gartebex.models.database.ChatNotificationRoomModel
import com.gartebex.models.database.MyAddressRoomModel
import com.gartebex.models.database.StartTimeStatusWorkRootModel

/**
 * Insert statement of one table, selected by [kind]: 0 chatNotifications, 1
 * timeStartWorkStatusInfo, 2 myAddress.
 */
class RoomInsertionAdapter(val kind: Int) : EntityInsertAdapter<Any>() {
    /**
     * Any kind other than 0 or 1 falls through to myAddress. Kind 0 uses a plain INSERT, so a
     * conflicting row is not replaced, unlike the other two.
     */
    override fun createQuery(): String = when (kind) {
        0 -> "INSERT INTO `chatNotifications` (`orderId`) VALUES (?)"
        1 -> "INSERT OR REPLACE INTO `timeStartWorkStatusInfo` (`orderId`,`timeStartWorkStatus`) VALUES (?,?)"
        else -> "INSERT OR REPLACE INTO `myAddress` (`id`,`address`) VALUES (?,?)"
    }

    override fun bind(statement: SQLiteStatement, entity: Any) {
        when (kind) {
            // The entity must be the model class of this kind, or the cast throws
            // ClassCastException; placeholder indexes start at 1.
            0 -> statement.bindLong(1, (entity as ChatNotificationRoomModel).orderId)
            1 -> {
                val model = entity as StartTimeStatusWorkRootModel
                statement.bindLong(1, model.orderId)
                val time = model.timeStartWorkStatus
                // A null start time is bound as SQL NULL, because bindLong needs a non-null value.
                if (time == null) statement.bindNull(2) else statement.bindLong(2, time)
            }
            else -> {
                val model = entity as MyAddressRoomModel
                statement.bindLong(1, model.id)
                statement.bindText(2, model.address)
            }
        }
    }
}
