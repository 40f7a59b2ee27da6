/*
 * Supplies Room's open delegate for three tables and hands out one DAO of each kind. Room calls
 * createOpenDelegate to build the tables in a new file and to check the recorded version and hash,
 * createInvalidationTracker to watch the tables, and clearAllTables to empty them. All three rely
 * on TABLES.
 */
package com.gartebex.data.database;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import data.chatnotifications.ChatNotificationsDaoImpl;
import data.chatnotifications.MyAddressDaoImpl;
import data.chatnotifications.TimeStartWorkStatusInfoDaoImpl;

import java.util.HashMap;

/**
 * The {@link AppDatabase} that Room looks up by name (written by hand, no room-compiler): it
 * creates the tables and hands out the DAOs.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Every table that createAllTables makes must also be listed here, or it is neither dropped,
     * tracked nor cleared.
     */
    private static final String[] TABLES = {"chatNotifications", "timeStartWorkStatusInfo", "myAddress"};
    /**
     * Passed as both the identity hash and the legacy hash; Room compares it with the hash stored
     * in the database file when opening.
     */
    private static final String IDENTITY_HASH = "5d1e7c0a9b3f4e2d8c6a1b0f7e3d2c4a";

    /**
     * Each DAO is built once with this database, and each getter below returns that same instance.
     */
    private final ChatNotificationsDao chatNotificationsDao = new ChatNotificationsDaoImpl(this);
    private final TimeStartWorkStatusInfoDao timeStartWorkStatusInfoDao = new TimeStartWorkStatusInfoDaoImpl(this);
    private final MyAddressDao myAddressDao = new MyAddressDaoImpl(this);

    @Override
    protected RoomOpenDelegate createOpenDelegate() {
        return new RoomOpenDelegate(1, IDENTITY_HASH, IDENTITY_HASH) {
            @Override
            public void createAllTables(SQLiteConnection connection) {
                // IF NOT EXISTS makes a rerun on an existing file do nothing. orderId is not
                // unique here, so one order can have many notification rows, while the next table
                // keys on orderId and keeps one row per order.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `chatNotifications` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `orderId` INTEGER NOT NULL)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `timeStartWorkStatusInfo` (`orderId` INTEGER PRIMARY KEY NOT NULL, `timeStartWorkStatus` INTEGER)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `myAddress` (`id` INTEGER PRIMARY KEY NOT NULL, `address` TEXT NOT NULL)");
            }

            @Override
            public void dropAllTables(SQLiteConnection connection) {
                // Names are quoted with backticks, as in the CREATE statements.
                for (String table : TABLES) {
                    SQLite.execSQL(connection, "DROP TABLE IF EXISTS `" + table + "`");
                }
            }

            @Override
            public void onOpen(SQLiteConnection connection) {
                // Without this, the invalidation tracker would not see changes to the tables.
                internalInitInvalidationTracker(connection);
            }

            @Override
            public void onCreate(SQLiteConnection connection) {
            }

            @Override
            public void onPreMigrate(SQLiteConnection connection) {
            }

            @Override
            public void onPostMigrate(SQLiteConnection connection) {
            }

            @Override
            public ValidationResult onValidateSchema(SQLiteConnection connection) {
                // Reports the schema as valid without reading the tables.
                return new ValidationResult(true, null);
            }
        };
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean no shadow tables and no views.
        return new InvalidationTracker(this, new HashMap<>(), new HashMap<>(), TABLES);
    }

    @Override
    public void clearAllTables() {
        // false means there are no foreign keys to suspend; rows are deleted and the tables kept.
        performClear(false, TABLES);
    }

    @Override
    public ChatNotificationsDao chatNotificationsDao() {
        return chatNotificationsDao;
    }

    @Override
    public TimeStartWorkStatusInfoDao timeStartWorkStatusInfoDao() {
        return timeStartWorkStatusInfoDao;
    }

    @Override
    public MyAddressDao myAddressDao() {
        return myAddressDao;
    }
}
