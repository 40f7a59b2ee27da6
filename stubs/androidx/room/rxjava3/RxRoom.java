package androidx.room.rxjava3;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;

import io.reactivex.rxjava3.core.Single;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for room-rxjava3's {@code androidx.room.rxjava3.RxRoom} (Room 2.7), which no registry
 * serves: only {@code createSingle}, the one member the DAOs call.
 */
public final class RxRoom {
    private RxRoom() {
    }

    /**
     * A Single that runs {@code block} on a connection of {@code db} each time it is subscribed,
     * and emits its result. A null result (nothing found) ends the Single with an error, since a
     * Single carries no null.
     */
    public static <T> Single<T> createSingle(RoomDatabase db, boolean isReadOnly, boolean inTransaction,
            Function1<? super SQLiteConnection, ? extends T> block) {
        return Single.fromCallable(() -> DBUtil.performBlocking(db, isReadOnly, inTransaction, block));
    }
}
