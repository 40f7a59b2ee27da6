/*
 * Runs the app's Room database in memory through its two DAOs, an address wrapper and the
 * DataStore behind the order id. RxJava results are read synchronously with test() observers.
 * Address rows are checked with raw SQL rather than through a DAO read, and the database is closed
 * after every test.
 */
package com.gartebex.data.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.database.Cursor;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.room.Room;
import androidx.room.rxjava3.a_2;
import androidx.room.support.e;

import b4.AddressRoomWrapper;

import com.gartebex.interactors.OrderInteractor;
import com.gartebex.models.database.ChatNotificationRoomModel;
import com.gartebex.models.database.MyAddressRoomModel;
import com.gartebex.models.database.StartTimeStatusWorkRootModel;
import com.gartebex.network.DispatchServer;

import java.util.Arrays;
import java.util.Collections;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import u2.PreferenceKeys;

/** The two DAOs, the address store and the saved order id on the app's real Room database. */
@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new instance per test, so each test gets its own empty database.
     * allowMainThreadQueries lets the DAOs run on the test thread.
     */
    private final AppDatabase db = Room.inMemoryDatabaseBuilder(context, AppDatabase.class).allowMainThreadQueries().build();

    @After
    public void close() {
        db.close();
    }

    @Test
    public void chatNotificationsAreStoredReadAndDeleted() {
        ChatNotificationsDao dao = db.chatNotificationsDao();
        dao.insert(new ChatNotificationRoomModel(7));
        // The same id inserted twice is kept twice, so getById(7) returns 7 and 7.
        dao.insert(new ChatNotificationRoomModel(7));
        dao.insert(new ChatNotificationRoomModel(8));
        dao.getById(7).test().assertValue(Arrays.asList(7L, 7L));

        // Deleting by id removes every row with that id and leaves the rows of other ids.
        dao.deleteById(7);
        dao.getById(7).test().assertValue(Collections.emptyList());
        dao.getById(8).test().assertValue(Collections.singletonList(8L));

        dao.deleteAll();
        dao.getById(8).test().assertValue(Collections.emptyList());
    }

    @Test
    public void startTimeCountAndStoredTime() {
        TimeStartWorkStatusInfoDao dao = db.timeStartWorkStatusInfoDao();
        dao.insert(new StartTimeStatusWorkRootModel(5, 1000L));
        dao.insert(new StartTimeStatusWorkRootModel(5, 2000L));
        // The second insert for root id 5 replaces the first: the count is 1, and the stored time
        // is the later 2000.
        dao.getById(5).test().assertValue(1);
        dao.getByRootId(5).test().assertValue(2000L);
        // An id with no rows counts 0 rather than failing.
        dao.getById(6).test().assertValue(0);
        // Nothing stored (null): a Single cannot carry null, so it ends with an error.
        dao.getByRootId(6).test().assertNoValues().assertError(NullPointerException.class);

        // A row with a null time still counts, but its time cannot be emitted either.
        dao.insert(new StartTimeStatusWorkRootModel(6, null));
        dao.getById(6).test().assertValue(1);
        dao.getByRootId(6).test().assertNoValues().assertError(NullPointerException.class);

        dao.deleteAll();
        dao.getById(5).test().assertValue(0);
    }

    @Test
    public void addressInsertedByActionAndDeletedById() throws Exception {
        AddressRoomWrapper wrapper = new AddressRoomWrapper(db);
        // Two runs with code 2 are expected to store both addresses, which are read back with raw
        // SQL below.
        new a_2(2, wrapper, new MyAddressRoomModel(1, "Main St 1")).run();
        new a_2(2, wrapper, new MyAddressRoomModel(2, "Park Ave 2")).run();
        assertEquals("Main St 1", address(1));

        wrapper.getDao().deleteById(1);
        assertNull(address(1));
        assertEquals("Park Ave 2", address(2));
    }

    private String address(long id) {
        // Queries myAddress directly. try-with-resources closes the cursor even when the read
        // throws.
        try (Cursor cursor = db.query("SELECT address FROM myAddress WHERE id = ?", new Object[] {id})) {
            // Gives null when no row matches, for example after the delete.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    @Test
    public void orderIdSavedAndReadBack() throws Exception {
        // The order id is written through the interactor, then read from the same DataStore it was
        // built with.
        DataStore<Preferences> dataStore = OrderInteractor.preferences(context);
        new OrderInteractor(DispatchServer.getInstance(), dataStore).setOrderId(42L);
        // runBlocking waits for FlowKt.first, which takes the first Preferences snapshot the data
        // flow emits.
        Preferences saved = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(dataStore.getData(), continuation));
        assertEquals(Long.valueOf(42L), saved.get(PreferenceKeys.INSTANCE.getOrderIdKey()));
    }

    @Test
    public void stringFunctionOnBlankShorterAndOtherInput() {
        // Three inputs: empty, all blank, and shorter than the first constructor argument. Each
        // result is pinned exactly.
        assertEquals("abc", new e("abc", 1).invoke(""));
        assertEquals("    ", new e("ab", 1).invoke("    "));
        assertEquals("abx", new e("ab", 1).invoke("x"));
    }
}
