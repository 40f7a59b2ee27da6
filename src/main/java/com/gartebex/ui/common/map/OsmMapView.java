package com.gartebex.ui.common.map;

import com.gartebex.models.ui.GpsPosition;

import moxy.MvpView;

/**
 * The OSM map as MapPresenter drives it.
 */
public interface OsmMapView extends MvpView {
    /** Shows the position as the map's marker number {@code index}. */
    void showMarker(GpsPosition position, int index);
}
