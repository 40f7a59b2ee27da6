package com.gartebex.data.database;

import io.reactivex.rxjava3.core.Single;

/**
 * When the work on each order started (table timeStartWorkStatusInfo).
 */
public interface TimeStartWorkStatusInfoDao {
    /** How many records the order has. */
    Single getById(long orderId);

    /** Stores a StartTimeStatusWorkRootModel, replacing the order's earlier one. */
    void insert(Object entity);

    /**
     * This removes the start times of every order at once.
     */
    void deleteAll();

    /** The stored start time of the order. */
    Single getByRootId(long orderId);
}
