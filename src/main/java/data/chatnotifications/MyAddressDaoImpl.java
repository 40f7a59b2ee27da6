/*
 * Saves and deletes the user's addresses through Room: insert hands the model to an insertion
 * adapter set to the myAddress table, and deleteById passes the id on to c_2.
 */
package data.chatnotifications;

import androidx.room.RoomDatabase;
import androidx.room.support.c_2;
import androidx.room.util.DBUtil;

import com.gartebex.data.database.MyAddressDao;
import com.gartebex.models.database.MyAddressRoomModel;

import kotlin.Unit;

/**
 * Room DAO for the user's saved addresses, built like ChatNotificationsDaoImpl. Both calls block
 * on the calling thread.
 */
public final class MyAddressDaoImpl implements MyAddressDao {
    public final RoomDatabase database;
    public final RoomInsertionAdapter insertionAdapter;

    public MyAddressDaoImpl(RoomDatabase database) {
        this.database = database;
        // Kind 2 selects the myAddress INSERT OR REPLACE statement, so inserting a row whose key
        // conflicts with an existing one replaces that row.
        this.insertionAdapter = new RoomInsertionAdapter(2);
    }

    @Override
    public void insert(MyAddressRoomModel model) {
        // The false and true request a write run inside a transaction.
        DBUtil.performBlocking(database, false, true, connection -> {
            insertionAdapter.insert(connection, model);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void deleteById(long id) {
        DBUtil.performBlocking(database, false, true, new c_2(id, 5));
    }
}
