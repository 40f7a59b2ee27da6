package com.gartebex.data.database;

import com.gartebex.models.database.MyAddressRoomModel;

/**
 * The user's saved addresses (table myAddress).
 */
public interface MyAddressDao {
    /** Stores the address, replacing one with the same id. */
    void insert(MyAddressRoomModel model);

    /**
     * id is the primary key of myAddress, so this removes at most one address.
     */
    void deleteById(long id);
}
