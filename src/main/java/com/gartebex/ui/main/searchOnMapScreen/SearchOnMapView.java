package com.gartebex.ui.main.searchOnMapScreen;

import android.location.Location;

import java.util.List;

import moxy.MvpView;

/**
 * The calls that the shared commands replay on this screen; its view state is outside this
 * part.
 */
public interface SearchOnMapView extends MvpView {
    void moveMapToPoint(Location value);
    void moveMapToPointInSearchOnMapScreen(Location value);
    void restoreMapLocationAndZoomLevel(Location arg0, Location arg1, double arg2);
    void setAutoZoom(List arg0, float arg1);
    void setCopyrightOverlayPaddingBottom(float value);
    void setYCentrePaddingByDp(float value);
    void showCurrentLocationMarker(Location value);
    void showRoutePolyline(List arg0, float arg1);
    void updatePositionOfCurrentLocationMarker(Location value);
}
