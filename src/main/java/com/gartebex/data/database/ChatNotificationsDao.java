package com.gartebex.data.database;

import io.reactivex.rxjava3.core.Single;

/**
 * Chat notifications of orders (table chatNotifications).
 */
public interface ChatNotificationsDao {
    /** Stores a ChatNotificationRoomModel. */
    void insert(Object entity);

    /** Removes the notifications of the order. */
    void deleteById(long orderId);

    /** The order id once per stored notification of the order. */
    Single getById(long orderId);

    /**
     * This removes the notifications of every order, not of one order.
     */
    void deleteAll();
}
