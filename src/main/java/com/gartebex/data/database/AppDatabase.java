package com.gartebex.data.database;

import androidx.room.RoomDatabase;

/**
 * The app's Room database: chat notifications, start-work times of orders and saved addresses.
 * Room builds it as {@link AppDatabase_Impl}, e.g.
 * {@code Room.databaseBuilder(context, AppDatabase.class, "app.db").build()}.
 */
public abstract class AppDatabase extends RoomDatabase {
    /**
     * In AppDatabase_Impl each getter returns one DAO instance made with the database, never a new
     * one.
     */
    public abstract ChatNotificationsDao chatNotificationsDao();

    public abstract TimeStartWorkStatusInfoDao timeStartWorkStatusInfoDao();

    public abstract MyAddressDao myAddressDao();
}
