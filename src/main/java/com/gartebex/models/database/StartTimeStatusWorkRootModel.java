package com.gartebex.models.database;

/**
 * A row of the timeStartWorkStatusInfo table: when the work on an order started, null when not
 * known.
 */
public class StartTimeStatusWorkRootModel {
    /**
     * This is the primary key, so the table holds at most one start time per order.
     */
    private final long orderId;
    /**
     * The field is boxed because the column allows NULL, which stands for a start time not known.
     */
    private final Long timeStartWorkStatus;

    public StartTimeStatusWorkRootModel(long orderId, Long timeStartWorkStatus) {
        this.orderId = orderId;
        this.timeStartWorkStatus = timeStartWorkStatus;
    }

    public long getOrderId() {
        return orderId;
    }

    public Long getTimeStartWorkStatus() {
        return timeStartWorkStatus;
    }
}
