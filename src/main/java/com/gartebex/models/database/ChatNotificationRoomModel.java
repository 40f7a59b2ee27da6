package com.gartebex.models.database;

/**
 * A row of the chatNotifications table: a chat notification of an order.
 */
public class ChatNotificationRoomModel {
    /**
     * The row id is not kept here, because the table assigns it with AUTOINCREMENT.
     */
    private final long orderId;

    public ChatNotificationRoomModel(long orderId) {
        this.orderId = orderId;
    }

    public long getOrderId() {
        return orderId;
    }
}
