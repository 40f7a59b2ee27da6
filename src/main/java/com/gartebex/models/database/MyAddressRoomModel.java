package com.gartebex.models.database;

/**
 * A row of the myAddress table: one of the user's saved addresses.
 */
public class MyAddressRoomModel {
    /**
     * This is the primary key of myAddress, chosen by the caller. Inserting an existing id
     * replaces that address.
     */
    private final long id;
    /**
     * This must not be null, since the address column is NOT NULL.
     */
    private final String address;

    public MyAddressRoomModel(long id, String address) {
        this.id = id;
        this.address = address;
    }

    public long getId() {
        return id;
    }

    public String getAddress() {
        return address;
    }
}
