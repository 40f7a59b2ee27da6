package actions

import androidx.sqlite.SQLiteConnection
import data.chatnotifications.ChatNotificationsDaoImpl
import data.chatnotifications.TimeStartWorkStatusInfoDaoImpl

/**
 * Inserts [model] on a connection through the insertion adapter of [dao], whose type [kind]
 * selects: 26 the chat-notification DAO, 28 the start-time DAO.
 */
class ChatNotificationInsertAction(val kind: Int, val dao: Any, val model: Any) : Function1<SQLiteConnection, Unit> {
    /**
     * Any kind other than 26 is treated as the start-time DAO. A dao of the wrong type then fails
     * at the cast with a ClassCastException.
     */
    override fun invoke(p1: SQLiteConnection) = when (kind) {
        26 -> (dao as ChatNotificationsDaoImpl).insertionAdapter.insert(p1, model)
        else -> (dao as TimeStartWorkStatusInfoDaoImpl).insertionAdapter.insert(p1, model)
    }
}
