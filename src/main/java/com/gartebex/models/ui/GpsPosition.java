package com.gartebex.models.ui;

/**
 * A point on the map; the title names it (an address or a driver), null when it has no name.
 */
public class GpsPosition {
    private final double latitude;
    private final double longitude;
    private final String title;

    /**
     * Values are stored as given, and nothing checks the latitude or longitude range.
     */
    public GpsPosition(double latitude, double longitude, String title) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.title = title;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getTitle() {
        return title;
    }
}
