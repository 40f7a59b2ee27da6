package com.gartebex.ui.common.map;

import moxy.MvpPresenter;

/**
 * Presenter of the OSM map: its view shows the markers, and it keeps the marker the user
 * selected.
 */
public class MapPresenter extends MvpPresenter<OsmMapView> {
    /** Title of the marker the user tapped last ("" for a marker without one); null before any. */
    public String selectedMarker;

    /**
     * Only the last tap counts; tapping the same marker again changes nothing.
     */
    public void onMarkerClicked(String title) {
        selectedMarker = title;
    }
}
