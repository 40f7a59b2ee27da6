package com.gartebex.ui.common.map.mapImplementation;

import android.location.Location;

import com.gartebex.models.ui.CustomMarkerModel;
import com.gartebex.models.ui.Driver;
import com.gartebex.models.ui.GpsPosition;
import com.gartebex.models.ui.Marker;
import com.gartebex.models.ui.PickupPointBubble;
import com.gartebex.models.ui.PickupPointMarker;

import java.util.List;

import moxy.MvpView;

/**
 * The screen that MapViewState drives; the caller hands the view in,
 * as Moxy's attachView does.
 */
public interface MapImplementationView extends MvpView {
    void addMarker(Marker marker);
    void addPickupMarker(PickupPointMarker pickupPointMarker);
    void cameraZoomMinus();
    void cameraZoomPlus();
    void centerOnLocation(Location location);
    void clearMap();
    /**
     * drawRoute and showRoute take the same arguments: a raw List, whose element type the compiler
     * does not check, and a float duration.
     */
    void drawRoute(List list, float duration);
    void hideCurrentLocationMarker();
    void hideMarker(Marker marker);
    void hidePickupBubble(PickupPointBubble pickupPointBubble);
    void hidePickupMarker(PickupPointMarker pickupPointMarker);
    void highlightMarker(Marker marker);
    void highlightPickupMarker(PickupPointMarker pickupPointMarker);
    void moveMarker(Location beginLocation, Location endLocation, double bearing);
    void removeMarker(Marker marker);
    void removePickupBubble(PickupPointBubble pickupPointBubble);
    void removePickupMarker(PickupPointMarker pickupPointMarker);
    void removeRoute();
    void restoreCopyright();
    void setCurrentLocationMarkerVisible(boolean visible);
    void setDefaultTileSource();
    void setMaxZoom(float value);
    void setMyLocationEnabled(boolean enabled);
    void setYandexTileSource();
    void setZoom(float value);
    void showContent();
    void showCurrentLocation(Location location);
    void showDestination(Location location);
    void showDriver(Driver driver, boolean showAnimation);
    /**
     * showGps takes the position first and the type second, while updateGps takes the type first,
     * then a distance, then the position, so the arguments must not be carried over between the
     * two in the same order.
     */
    void showGps(GpsPosition gpsPosition, int type);
    void showMarker(CustomMarkerModel model);
    void showMessage(String message);
    void showNoServiceZone();
    void showPickupBubble(PickupPointBubble pickupPointBubble);
    void showPickupMarker(PickupPointMarker pickupPointMarker);
    void showRoute(List list, float duration);
    void showUserLocation(Location location);
    void updateGps(int type, float distance, GpsPosition gpsPosition);
    void updatePickupBubble(PickupPointBubble pickupPointBubble);
}
