package com.gartebex.ui.main.searchOnMapScreen;

import android.location.Location;

import java.util.List;

import moxy.MvpView;

/**
 * The calls that the shared commands replay on this screen; its view state is outside this
 * part.
 */
public interface SearchOnMapView extends MvpView {
    void moveMapToPoint(Location location);
    void moveMapToPointInSearchOnMapScreen(Location location);
    /**
     * Puts the map back from two locations and a zoom level given as a double.
     */
    void restoreMapLocationAndZoomLevel(Location location, Location secondLocation, double zoomLevel);
    void setAutoZoom(List arg0, float arg1);
    /**
     * Both paddings are given in dp, not pixels.
     */
    void setCopyrightOverlayPaddingBottom(float paddingDp);
    void setYCentrePaddingByDp(float paddingDp);
    void showCurrentLocationMarker(Location location);
    /**
     * Raw List, like setAutoZoom, so the view casts the points.
     */
    void showRoutePolyline(List arg0, float arg1);
    void updatePositionOfCurrentLocationMarker(Location location);
}
