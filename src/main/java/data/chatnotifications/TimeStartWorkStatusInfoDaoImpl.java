/*
 * Backs the start-time work status DAO with a RoomDatabase. insert and deleteAll block the calling
 * thread inside a writable transaction. getById and getByRootId return RxJava Singles whose
 * read-only query runs on subscription.
 */
package data.chatnotifications;

import actions.ChatNotificationInsertAction;

import androidx.room.RoomDatabase;
import androidx.room.rxjava3.RxRoom;
import androidx.room.support.c_2;
import androidx.room.util.DBUtil;

import app.ui.orderCommands.RoomDeleteAllAction;

import com.gartebex.data.database.TimeStartWorkStatusInfoDao;
import com.gartebex.models.database.StartTimeStatusWorkRootModel;

import io.reactivex.rxjava3.core.Single;

public final class TimeStartWorkStatusInfoDaoImpl implements TimeStartWorkStatusInfoDao {
    public final RoomDatabase database;
    public final RoomInsertionAdapter insertionAdapter;

    public TimeStartWorkStatusInfoDaoImpl(RoomDatabase database) {
        this.database = database;

        this.insertionAdapter = new RoomInsertionAdapter(1);
    }

    @Override
    public Single getById(long orderId) {
        return RxRoom.createSingle(database, true, false, new c_2(orderId, 7));
    }

    @Override
    public void insert(Object entity) {
        // Any entity that is not a StartTimeStatusWorkRootModel fails this cast with
        // ClassCastException before a transaction starts.
        StartTimeStatusWorkRootModel model = (StartTimeStatusWorkRootModel) entity;
        ChatNotificationInsertAction chatNotificationInsertAction = new ChatNotificationInsertAction(28, this, model);
        DBUtil.performBlocking(database, false, true, chatNotificationInsertAction);
    }

    @Override
    public void deleteAll() {
        DBUtil.performBlocking(database, false, true, new RoomDeleteAllAction(19));
    }

    @Override
    public Single getByRootId(long orderId) {
        // Takes an id under the same parameter name as getById and differs from it only in the
        // integer given to c_2.
        return RxRoom.createSingle(database, true, false, new c_2(orderId, 6));
    }
}
