package com.gartebex.ui.main.departureAddressMapScreen;

import android.location.Location;

import com.gartebex.models.ui.CustomMarkerModel;
import com.gartebex.models.ui.Driver;
import com.gartebex.models.ui.GpsPosition;
import com.gartebex.models.ui.Marker;
import com.gartebex.models.ui.PickupPointBubble;
import com.gartebex.models.ui.PickupPointMarker;
import mapsettings.MapSettings;

import java.util.List;

import moxy.MvpView;

/**
 * The screen that DepartureMapViewState drives; the caller hands the view in,
 * as Moxy's attachView does.
 */
public interface DepartureMapView extends MvpView {
    /**
     * The padding here is one double for the span between both locations, while setMapPadding
     * takes int left and right paddings only.
     */
    void animateCameraBetween(Location location, Location location1, double padding);
    void cameraZoomMinus();
    void cameraZoomPlus();
    void clearMap();
    void disableMyLocationButton();
    void enableMyLocationButton();
    void focusOnLocation(Location location);
    void hideCurrentLocationMarker();
    void hideDrivers();
    void hideFooter();
    void hideLayoutAddress();
    void hideLocationButton();
    void hideMarker(Marker marker);
    void hideMarkerInfo(Marker marker);
    void hideMessage();
    void hidePickupPointBubble(PickupPointBubble bubble);
    void hidePickupPointMarker(PickupPointMarker marker);
    void hideToolbar();
    void hideToolbarRegistration();
    void highlightMarker(Marker marker);
    void lockAcceptAndNavigationButtons();
    void moveCameraToLocation(Location location);
    void moveCameraToUserLocation(Location location);
    void openDrawer();
    void removeRoute();
    void requestGeocodingPermission();
    void requestGpsPermission();
    void restoreCopyright();
    void selectPickupPointMarker(PickupPointMarker marker);
    /**
     * setButtonsEnabled, setMapEnabled and setMapInteractionEnabled take a flag, whereas the
     * accept and navigation buttons and the location button have separate lock/unlock and
     * enable/disable calls.
     */
    void setButtonsEnabled(boolean enabled);
    void setCameraBearing(float bearing);
    void setCameraTilt(float tilt);
    void setCopyrightVisible(boolean visible);
    void setDefaultTileSource();
    /**
     * setGpsPosition takes the index first and the position last, with a bearing between;
     * updateGpsPosition takes the position first and the index second.
     */
    void setGpsPosition(int index, float bearing, GpsPosition position);
    void setMapEnabled(boolean enabled);
    void setMapInteractionEnabled(boolean enabled);
    void setMapPadding(int paddingLeft, int paddingRight);
    void setMapSettings(MapSettings settings);
    void setYandexTileSource();
    void showAddress(String address);
    void showContent();
    void showCustomMarker(CustomMarkerModel model);
    void showDriverList(List drivers);
    void showDrivers();
    void showError(String error);
    void showFooter();
    void showLayoutAddress();
    void showLocationButton();
    void showMarker(Marker marker);
    void showMessage(String message);
    void showNoServiceZone();
    void showPickupBubbleDetails(PickupPointBubble bubble);
    void showPickupPointBubble(PickupPointBubble bubble);
    void showPickupPointMarker(PickupPointMarker marker);
    void showPickupPointMarkerDetails(PickupPointMarker marker);
    /**
     * The three route calls take a raw List whose element type the compiler does not check; the
     * float is a padding in showRouteWithPadding and a zoom in showRouteWithZoom.
     */
    void showRoutePoints(List points);
    void showRouteWithPadding(List points, float padding);
    void showRouteWithZoom(List points, float zoom);
    void showToolbar();
    void showToolbarRegistration();
    void unlockAcceptAndNavigationButtons();
    void updateDriver(Driver driver, boolean isActive);
    void updateGpsPosition(GpsPosition position, int index);
    void updateLocation(Location location);
    void updatePickupPointBubble(PickupPointBubble bubble);
    void updatePickupPointMarker(PickupPointMarker marker);
}
