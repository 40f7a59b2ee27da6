/*
 * Backs the chat-notification DAO with a RoomDatabase. insert, deleteById and deleteAll run
 * synchronously on the caller's thread through DBUtil.performBlocking as writable transactions.
 * getById returns an RxJava Single from RxRoom.createSingle, whose read-only, non-transactional
 * query runs only when subscribed. Each call hands Room an action object built from its id or
 * model.
 */
package data.chatnotifications;

import actions.ChatNotificationInsertAction;

import androidx.room.RoomDatabase;
import androidx.room.rxjava3.RxRoom;
import androidx.room.support.c_2;
import androidx.room.util.DBUtil;

import app.ui.orderCommands.RoomDeleteAllAction;

import com.gartebex.data.database.ChatNotificationsDao;
import com.gartebex.models.database.ChatNotificationRoomModel;

import io.reactivex.rxjava3.core.Single;

public final class ChatNotificationsDaoImpl implements ChatNotificationsDao {
    public final RoomDatabase database;
    public final RoomInsertionAdapter insertionAdapter;

    public ChatNotificationsDaoImpl(RoomDatabase database) {
        this.database = database;

        this.insertionAdapter = new RoomInsertionAdapter(0);
    }

    @Override
    public void insert(Object entity) {
        // An argument that is not a ChatNotificationRoomModel fails here with ClassCastException
        // before the database is touched.
        ChatNotificationRoomModel model = (ChatNotificationRoomModel) entity;
        ChatNotificationInsertAction chatNotificationInsertAction = new ChatNotificationInsertAction(26, this, model);
        DBUtil.performBlocking(database, false, true, chatNotificationInsertAction);
    }

    @Override
    public void deleteById(long orderId) {
        DBUtil.performBlocking(database, false, true, new c_2(orderId, 4));
    }

    @Override
    public Single getById(long orderId) {
        return RxRoom.createSingle(database, true, false, new c_2(orderId, 3));
    }

    @Override
    public void deleteAll() {
        DBUtil.performBlocking(database, false, true, new RoomDeleteAllAction(17));
    }
}
