/*
 * Declares the calls the order-processing screen accepts as a Moxy view: order state and time, the
 * cost and payment lines, car and driver details, the fixed-price scenes, chat and call controls,
 * dialogs, and map drawing with camera, markers, pickup points, routes and GPS positions. The
 * interface holds no state of its own; anything a call needs is kept by the implementing screen.
 * Every implementer must write each abstract method, while default ones have empty bodies, so
 * adding a default method leaves existing implementers compiling and adding an abstract one does
 * not.
 */
package com.gartebex.ui.main.orderProcessing;

import android.location.Location;

import app.constants.OrderData;
import com.gartebex.models.ui.Cost;
import com.gartebex.models.ui.CustomMarkerModel;
import com.gartebex.models.ui.Driver;
import com.gartebex.models.ui.GpsPosition;
import com.gartebex.models.ui.Marker;
import com.gartebex.models.ui.OrderInfo;
import com.gartebex.models.ui.PickupPointBubble;
import com.gartebex.models.ui.PickupPointMarker;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

import moxy.MvpView;

/**
 * The order-processing screen, shown by OrderProcessingFragment. The default methods are calls
 * this screen shows nothing for.
 */
public interface OrderProcessingView extends MvpView {
    default void activateLottieAnimation() {
    }
    default void activateMap() {
    }
    void callPhone(String inputPhone);
    void closeScreen();
    void cameraZoomMinus();
    void cameraZoomPlus();
    default void clearMap() {
    }
    void dismissDialogs();
    void hideCallButton();
    void hideChatBadge();
    void hideChatImage();
    default void hideCurrentLocationMarker() {
    }
    default void hideDispatcherCallButton() {
    }
    default void hideEditOrderButton() {
    }
    void hideFixPriceScene();
    default void hideMarker(Marker orderMarker) {
    }
    default void hideMarkerLabel(Marker orderMarker) {
    }
    default void hideMarkerOverlay(Marker orderMarker) {
    }
    void hideOrderButtons();
    default void hidePickupBubble(PickupPointBubble marker) {
    }
    default void hidePickupMarker(PickupPointMarker point) {
    }
    default void moveCamera(Location location) {
    }
    default void refreshOrderState() {
    }
    default void removeRoute() {
    }
    default void restoreCopyright() {
    }
    default void selectPickupMarker(PickupPointMarker marker) {
    }
    void setAlias(String alias);
    default void setBearing(float bearing) {
    }
    void setBonuses(String bonuses);
    default void setCameraLocked(boolean isLocked) {
    }
    void setCarInfo(String valueDopInfoCar);
    void setColor(String color);
    void setComment(String comment);
    /**
     * The cost arrives already split into two preformatted strings, the Rub part through
     * setCostRub and the Kop part here, with setCostSign carrying the sign separately.
     */
    void setCostKop(String valueSummKop);
    void setCostRub(String valueSummRub);
    void setCostSign(String sign);
    default void setDefaultTileSource() {
    }
    default void setLoading(boolean isLoading) {
    }
    default void setMapInteractive(boolean isInteractive) {
    }
    /**
     * setOrderState takes the state together with its time text, and updateOrderState takes the
     * state alone; both are abstract, so each implementer must handle both.
     */
    void setOrderState(OrderData orderState, String orderTime);
    void setPanelVisible(boolean isVisible);
    void setPaymentText(String paymentText);
    void setPrefixText(String prefixText);
    /**
     * Size comes before unit here, the reverse of TextView.setTextSize(int unit, float size), so
     * an implementation that forwards these values must swap their order.
     */
    void setPrefixTextSize(float size, int unit);
    void setRegNum(String formatRegNum);
    void setSheetState(int state);
    void setStatusIcon(int id);
    default void setUserLocation(Location location) {
    }
    default void setYandexTileSource() {
    }
    default void setZoom(float zoom) {
    }
    default void showAddress(String address) {
    }
    void showCallButton();
    void showCallDriverDialog();
    void showCallDriverError();
    default void showCallDriverViaServerDialog() {
    }
    void showCallTypeDialog(Locale locale);
    default void showCancelOrderAlertDialog() {
    }
    default void showCarNumber(String carNumber) {
    }
    void showChangeOrderDialog(OrderData currentOrderState, boolean isCarMoved);
    void showChatBadge();
    void showChatImage();
    default void showContent() {
    }
    default void showCount(int count) {
    }
    default void showCurrentLocation(Location location) {
    }
    default void showCustomMarker(CustomMarkerModel marker) {
    }
    void showDeleteRouteDialog();
    default void showDispatcherCallButton() {
    }
    default void showDriver(Driver driver, boolean isFav) {
    }
    default void showDriverName(String driverName) {
    }
    default void showEditOrderButton() {
    }
    default void showErrorCode(int error) {
    }
    default void showEta(String eta) {
    }
    /**
     * All four fixed-price scene calls (hide, show, button scene, dialog scene) are abstract, so
     * each implementing screen must handle every scene switch.
     */
    void showFixPriceButtonScene();
    void showFixPriceDialogScene();
    void showFixPriceScene();
    void showFixedPrice(BigDecimal fixedCost, String currencySign);
    /**
     * The two GPS calls order their arguments differently: here an int and a float named degree
     * come before the GpsPosition, while showGpsPositionIndex takes the GpsPosition first and the
     * int after it.
     */
    default void showGpsPosition(int i, float degree, GpsPosition gps) {
    }
    default void showGpsPositionIndex(GpsPosition gps, int rotationIndex) {
    }
    default void showHeader(String header) {
    }
    default void showHint(String hint) {
    }
    void showLoadingAnimation();
    default void showLocationMarker(Location location) {
    }
    void showMapFragment();
    default void showMarker(Marker orderMarker) {
    }
    /**
     * Only this int overload is abstract; the String overload below defaults to an empty body, so
     * on a screen that does not override it, passing a String shows nothing.
     */
    void showMessage(int msgId);
    default void showMessage(String message) {
    }
    default void showNoServiceZone() {
    }
    default void showNote(String note) {
    }
    default void showOneTimeNotice() {
    }
    void showOrderButtons();
    void showOrderDetails(OrderInfo orderInfo);
    default void showPhone(String phone) {
    }
    default void showPickupBubble(PickupPointBubble marker) {
    }
    default void showPickupMarker(PickupPointMarker point) {
    }
    default void showPickupPointTarget(PickupPointMarker point) {
    }
    default void showPlaceholder(String placeholder) {
    }
    /**
     * This List and the one in showRoute are raw, so element types are not checked at compile
     * time, and callers and implementers must agree on what the lists hold.
     */
    default void showPolyline(List points, float width) {
    }
    default void showRoute(List route, float v) {
    }
    default void showRouteDistance(Location location, Location location1, double variable) {
    }
    default void showSubtitle(String subtitle) {
    }
    default void showTimer(String timerText) {
    }
    default void showTitle(String title) {
    }
    /**
     * Takes the cost, its change step and the currency sign, whereas showFixedPrice takes only an
     * amount and the sign.
     */
    void updateFixPrice(Cost cost, BigDecimal costChangeStep, String currencySign);
    void updateOrderState(OrderData orderState);
    default void updatePickupBubble(PickupPointBubble marker) {
    }
    default void updatePickupBubbleState(PickupPointBubble marker) {
    }
    default void updatePickupMarker(PickupPointMarker point) {
    }
}
