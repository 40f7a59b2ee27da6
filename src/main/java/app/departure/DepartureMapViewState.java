/*
 * Records every call made on the departure map screen's view interface and passes it on through
 * Moxy's view-state mechanism. Each method wraps its name and arguments in a ViewCommand and hands
 * it to the inherited viewCommands queue through beforeApply. If any view is attached, the method
 * then calls the same method on each attached view and finishes with afterApply. The strategy
 * carried by each command decides whether the command is kept for replay, so a view that attaches
 * later can be brought up to date. The class holds no state of its own; all of it lives in the
 * inherited views collection and viewCommands queue.
 */
package app.departure;

import mapsettings.MapSettings;

import app.viewcommands.PickupBubbleCommand;
import app.viewcommands.BalanceCommand;
import app.viewcommands.BooleanCommand;
import app.viewcommands.CustomMarkerCommand;
import app.viewcommands.DriverCommand;
import app.viewcommands.GpsCommand;
import app.viewcommands.GpsPositionCommand;
import app.viewcommands.LocationViewCommand;
import app.viewcommands.MapPaddingCommand;
import app.viewcommands.MarkerCommand;
import app.viewcommands.PickupMarkerCommand;
import app.viewcommands.RestoreMapPositionCommand;
import app.viewcommands.IntPairCommand;

import android.location.Location;

import com.gartebex.models.ui.CustomMarkerModel;
import com.gartebex.models.ui.Driver;
import com.gartebex.models.ui.GpsPosition;
import com.gartebex.models.ui.Marker;
import com.gartebex.models.ui.PickupPointBubble;
import com.gartebex.models.ui.PickupPointMarker;
import com.gartebex.ui.main.departureAddressMapScreen.DepartureMapView;

import settingscommands.MapSettingsCommand;

import listcommands.ListCommand;

import app.textcommands.StringCommand;

import confirmregistration.IndexedViewCommand;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * The presenter calls these methods as if it held the real view. Each call passes its command to
 * beforeApply in the order the calls arrive, and every method follows the same four steps: build
 * the command, beforeApply, check for a view, deliver, then afterApply.
 */
public final class DepartureMapViewState extends MvpViewState<DepartureMapView> implements DepartureMapView {
   @Override
   public final void hideToolbar() {
      // The name string and strategy class go into the command. During beforeApply,
      // AddToEndSingleStrategy decides whether this hideToolbar stays in the replay queue and
      // which queued entries it displaces.
      IndexedViewCommand command = new IndexedViewCommand("hideToolbar", 16, AddToEndSingleStrategy.class);
      // beforeApply runs before the view check so that the command reaches the queue even when no
      // view is attached. Without this, nothing would be replayed when a view attaches.
      this.viewCommands.beforeApply(command);
      // With no view attached the method returns here, so afterApply is never reached. The only
      // effect of the call is then whatever beforeApply stored.
      if (this.hasNotView()) {
         return;
      }
      // views is the inherited collection of attached views, and each one receives the identical
      // call. If the collection were empty, hasNotView would already have returned above.
      for (DepartureMapView view : views) {
         view.hideToolbar();
      }

      // afterApply runs only after every attached view has handled the call, so the strategy can
      // adjust the queue once delivery is complete.
      this.viewCommands.afterApply(command);
   }

   @Override
   public final void showToolbar() {
      // ViewActionCommand takes the same name, number and strategy-class arguments as
      // IndexedViewCommand. showToolbar and hideToolbar therefore become two separately named
      // commands.
      ViewActionCommand command = new ViewActionCommand("showToolbar", 2, AddToEndSingleStrategy.class);
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }
      for (DepartureMapView view : views) {
         view.showToolbar();
      }

      this.viewCommands.afterApply(command);
   }

   @Override
   public final void showCustomMarker(CustomMarkerModel model) {
      // The model is held inside the command so that, if the command is kept, a replay can call
      // showCustomMarker again with the same model. No strategy class is passed at this point.
      ViewCommand command = new CustomMarkerCommand(model, 4);
      viewCommands.beforeApply(command);

      if (hasNotView()) {
         return;
      }

      for (DepartureMapView view : views) {
         view.showCustomMarker(model);
      }

      viewCommands.afterApply(command);
   }

   @Override
   public final void showPickupPointBubble(PickupPointBubble bubble) {
      // PickupBubbleCommand also serves hidePickupPointBubble, updatePickupPointBubble and
      // showPickupBubbleDetails. Among these four calls, the number argument is the only
      // constructor difference: 18 here, then 19, 16 and 17.
      ViewCommand command = new PickupBubbleCommand(bubble, 18);
      viewCommands.beforeApply(command);

      if (this.hasNotView()) {
         return;
      }

      // The loop variable is typed as Object, and each element is cast back to DepartureMapView
      // before the call is made.
      for (Object view : views) {
         ((DepartureMapView) view).showPickupPointBubble(bubble);
      }

      viewCommands.afterApply(command);
   }

   @Override
   public final void showPickupPointMarker(PickupPointMarker marker) {
      // PickupMarkerCommand is likewise shared by the show, hide, select, update and details calls
      // on pickup markers. Each call passes its own number and the same marker argument shape.
      ViewCommand command = new PickupMarkerCommand(marker, 22);
      viewCommands.beforeApply(command);

      if (this.hasNotView()) {
         return;
      }

      for (Object view : views) {
         ((DepartureMapView) view).showPickupPointMarker(marker);
      }

      viewCommands.afterApply(command);
   }

   @Override
   public final void updateLocation(Location location) {
      // The Location passed in is stored in the command and delivered to each view unchanged.
      // updateLocation, focusOnLocation, moveCameraToLocation and moveCameraToUserLocation all
      // build a LocationViewCommand.
      ViewCommand command = new LocationViewCommand(location, 17);
      viewCommands.beforeApply(command);

      if (this.hasNotView()) {
         return;
      }

      for (Object view : views) {
         ((DepartureMapView) view).updateLocation(location);
      }

      viewCommands.afterApply(command);
   }

   @Override
   public final void showLocationButton() {
      // The show and hide calls for the location button use different command classes:
      // ViewActionCommand here and IndexedViewCommand in hideLocationButton. Both use
      // AddToEndSingleStrategy.
      ViewCommand command = new ViewActionCommand("showLocationButton", 0, AddToEndSingleStrategy.class);
      viewCommands.beforeApply(command);

      if (this.hasNotView()) {
         return;
      }

      for (Object view : views) {
         ((DepartureMapView) view).showLocationButton();
      }

      viewCommands.afterApply(command);
   }

   @Override
   public final void setMapSettings(MapSettings settings) {
      // The settings object is captured so that, as long as the command's strategy keeps it, a
      // view attached later receives the same settings through replay.
      ViewCommand command = new MapSettingsCommand(settings, 1);
      viewCommands.beforeApply(command);

      if (this.hasNotView()) {
         return;
      }

      for (Object view : views) {
         ((DepartureMapView) view).setMapSettings(settings);
      }

      viewCommands.afterApply(command);
   }

   @Override
   public final void animateCameraBetween(Location location, Location location1, double padding) {
      // Both locations and the padding are captured in one command, so a replay reissues
      // animateCameraBetween with exactly this pair and this padding.
      ViewCommand command = new RestoreMapPositionCommand(location, location1, padding, 4);
      viewCommands.beforeApply(command);

      if (this.hasNotView()) {
         return;
      }

      for (Object view : views) {
         ((DepartureMapView) view).animateCameraBetween(location, location1, padding);
      }

      viewCommands.afterApply(command);
   }

   @Override
   public final void hideLayoutAddress() {
      // This is an IndexedViewCommand with AddToEndSingleStrategy. Its counterpart
      // showLayoutAddress uses the same class and strategy with a different name and number.
      ViewCommand command = new IndexedViewCommand("hideLayoutAddress", 13, AddToEndSingleStrategy.class);
      viewCommands.beforeApply(command);

      if (this.hasNotView()) {
         return;
      }

      for (Object view : views) {
         ((DepartureMapView) view).hideLayoutAddress();
      }

      viewCommands.afterApply(command);
   }

   @Override
   public final void focusOnLocation(Location location) {
      // This uses the same command class as updateLocation. Within this class, only the number
      // argument tells the two constructions apart.
      ViewCommand command = new LocationViewCommand(location, 19);
      viewCommands.beforeApply(command);

      if (this.hasNotView()) {
         return;
      }

      for (Object view : views) {
         ((DepartureMapView) view).focusOnLocation(location);
      }

      viewCommands.afterApply(command);
   }

   @Override
   public final void hidePickupPointBubble(PickupPointBubble bubble) {
      // Hiding a bubble passes the bubble object itself, so the view receives the same instance
      // that the presenter handed in.
      ViewCommand command = new PickupBubbleCommand(bubble, 19);
      viewCommands.beforeApply(command);

      if (this.hasNotView()) {
         return;
      }

      for (Object view : views) {
         ((DepartureMapView) view).hidePickupPointBubble(bubble);
      }

      viewCommands.afterApply(command);
   }

   @Override
   public final void updatePickupPointBubble(PickupPointBubble bubble) {
      // An update carries the whole PickupPointBubble again rather than a change set, so each view
      // receives the complete bubble.
      ViewCommand command = new PickupBubbleCommand(bubble, 16);
      viewCommands.beforeApply(command);

      if (this.hasNotView()) {
         return;
      }

      for (Object view : views) {
         ((DepartureMapView) view).updatePickupPointBubble(bubble);
      }

      viewCommands.afterApply(command);
   }

   @Override
   public final void setButtonsEnabled(boolean enabled) {
      // The flag is captured as given. Calling false and then true produces two commands, queued
      // and delivered in that order.
      ViewCommand command = new BooleanCommand(enabled, 20);
      viewCommands.beforeApply(command);

      if (this.hasNotView()) {
         return;
      }

      for (Object view : views) {
         ((DepartureMapView) view).setButtonsEnabled(enabled);
      }

      viewCommands.afterApply(command);
   }

   @Override
   public final void setYandexTileSource() {
      // SkipStrategy stores nothing in the queue. With a view attached, the tile source switches
      // now; without one, the call is dropped and will not be replayed later.
      ViewCommand command = new IndexedViewCommand("setYandexTileSource", 25, SkipStrategy.class);
      viewCommands.beforeApply(command);

      if (this.hasNotView()) {
         return;
      }

      for (Object view : views) {
         ((DepartureMapView) view).setYandexTileSource();
      }

      viewCommands.afterApply(command);
   }

   @Override
   public final void updateDriver(Driver driver, boolean isActive) {
      // The driver and its isActive flag travel together in one command, so a replay always
      // delivers them as the same pair.
      ViewCommand command = new DriverCommand(driver, isActive, 4);
      viewCommands.beforeApply(command);

      if (hasNotView()) {
         return;
      }

      for (Object view : views) {
         ((DepartureMapView) view).updateDriver(driver, isActive);
      }

      viewCommands.afterApply(command);
   }

   @Override
   public final void moveCameraToLocation(Location location) {
      // This is a plain camera move with a LocationViewCommand. The number argument is the only
      // difference from the other location calls in this class.
      ViewCommand command = new LocationViewCommand(location, 16);
      viewCommands.beforeApply(command);

      if (this.hasNotView()) {
         return;
      }

      for (Object view : views) {
         ((DepartureMapView) view).moveCameraToLocation(location);
      }

      viewCommands.afterApply(command);
   }

   @Override
   public final void cameraZoomPlus() {
      // The zoom step is an argument-free IndexedViewCommand with AddToEndSingleStrategy.
      // cameraZoomMinus is built the same way with its own name and number.
      ViewCommand command = new IndexedViewCommand("cameraZoomPlus", 6, AddToEndSingleStrategy.class);
      viewCommands.beforeApply(command);

      if (this.hasNotView()) {
         return;
      }

      for (Object view : views) {
         ((DepartureMapView) view).cameraZoomPlus();
      }

      viewCommands.afterApply(command);
   }

   @Override
   public final void restoreCopyright() {
      // OneExecutionStateStrategy stores the command in beforeApply and removes it in afterApply.
      // Because the early return skips afterApply, a call made with no view attached stays queued
      // and runs once when a view attaches.
      ViewCommand command = new IndexedViewCommand("restoreCopyright", 23, OneExecutionStateStrategy.class);
      viewCommands.beforeApply(command);

      if (this.hasNotView()) {
         return;
      }

      for (Object view : views) {
         ((DepartureMapView) view).restoreCopyright();
      }

      viewCommands.afterApply(command);
   }

   @Override
   public final void hidePickupPointMarker(PickupPointMarker marker) {
      ViewCommand command = new PickupMarkerCommand(marker, 21);
      viewCommands.beforeApply(command);

      if (hasNotView()) return;

      for (Object view : views) {
         ((DepartureMapView) view).hidePickupPointMarker(marker);
      }

      viewCommands.afterApply(command);
   }

   @Override
   public final void removeRoute() {
      // Under SkipStrategy, route removal reaches only the views attached at the moment of the
      // call and is never queued.
      ViewCommand command = new IndexedViewCommand("removeRoute", 20, SkipStrategy.class);
      viewCommands.beforeApply(command);

      if (hasNotView()) return;

      for (Object view : views) {
         ((DepartureMapView) view).removeRoute();
      }

      viewCommands.afterApply(command);
   }

   @Override
   public final void showToolbarRegistration() {
      // This is a ViewActionCommand with AddToEndSingleStrategy. hideToolbarRegistration uses
      // IndexedViewCommand with the same strategy.
      ViewCommand command = new ViewActionCommand("showToolbarRegistration", 3, AddToEndSingleStrategy.class);
      viewCommands.beforeApply(command);

      if (hasNotView()) return;

      for (Object view : views) {
         ((DepartureMapView) view).showToolbarRegistration();
      }

      viewCommands.afterApply(command);
   }

   @Override
   public final void selectPickupPointMarker(PickupPointMarker marker) {
      // Selecting a marker passes the marker to the command and to every view unchanged, in the
      // same way as the show and hide calls.
      ViewCommand command = new PickupMarkerCommand(marker, 20);
      viewCommands.beforeApply(command);

      if (hasNotView()) return;

      for (Object view : views) {
         ((DepartureMapView) view).selectPickupPointMarker(marker);
      }

      viewCommands.afterApply(command);
   }

   @Override
   public final void setCameraTilt(float tilt) {
      // The tilt is wrapped in a MapPaddingCommand. setCameraBearing uses the same class, and the
      // number argument is the only constructor difference between them.
      ViewCommand command = new MapPaddingCommand(tilt, 9);
      viewCommands.beforeApply(command);

      if (hasNotView()) return;

      for (Object view : views) {
         ((DepartureMapView) view).setCameraTilt(tilt);
      }

      viewCommands.afterApply(command);
   }

   @Override
   public final void showMessage(String message) {
      // The message text is stored as passed. showError and showAddress also use StringCommand and
      // differ from this call only by their number.
      ViewCommand command = new StringCommand(message, 22);
      viewCommands.beforeApply(command);

      if (hasNotView()) return;

      for (Object view : views) {
         ((DepartureMapView) view).showMessage(message);
      }

      viewCommands.afterApply(command);
   }

   @Override
   public final void showMarker(Marker marker) {
      // showMarker, hideMarker, hideMarkerInfo and highlightMarker all build a MarkerCommand
      // around the same Marker argument.
      ViewCommand command = new MarkerCommand(marker, 16);
      viewCommands.beforeApply(command);

      if (hasNotView()) return;

      for (Object view : views) {
         ((DepartureMapView) view).showMarker(marker);
      }

      viewCommands.afterApply(command);
   }

   @Override
   public final void setGpsPosition(int index, float bearing, GpsPosition position) {
      // The index, bearing and position are passed to GpsPositionCommand in the same order that
      // setGpsPosition declares them.
      ViewCommand command = new GpsPositionCommand(index, bearing, position, 4);
      viewCommands.beforeApply(command);

      if (hasNotView()) return;

      for (Object view : views) {
         ((DepartureMapView) view).setGpsPosition(index, bearing, position);
      }

      viewCommands.afterApply(command);
   }

   @Override
   public final void cameraZoomMinus() {
      // Zooming out mirrors cameraZoomPlus, with the same command class and strategy and a
      // different name and number.
      ViewCommand command = new IndexedViewCommand("cameraZoomMinus", 5, AddToEndSingleStrategy.class);
      viewCommands.beforeApply(command);

      if (hasNotView()) return;

      for (Object view : views) {
         ((DepartureMapView) view).cameraZoomMinus();
      }

      viewCommands.afterApply(command);
   }

   @Override
   public final void showPickupPointMarkerDetails(PickupPointMarker marker) {
      // Detail display for a pickup marker follows the shared PickupMarkerCommand pattern.
      ViewCommand command = new PickupMarkerCommand(marker, 24);
      viewCommands.beforeApply(command);

      if (hasNotView()) return;

      for (Object view : views) {
         ((DepartureMapView) view).showPickupPointMarkerDetails(marker);
      }

      viewCommands.afterApply(command);
   }

   @Override
   public final void showRoutePoints(List points) {
      // The List is handed unchanged to both the command and each view. Its element type is not
      // checked here.
      ViewCommand command = new ListCommand(points, 3);
      viewCommands.beforeApply(command);

      if (hasNotView()) return;

      for (Object view : views) {
         ((DepartureMapView) view).showRoutePoints(points);
      }

      viewCommands.afterApply(command);
   }

   @Override
   public final void updatePickupPointMarker(PickupPointMarker marker) {
      // Updating a pickup marker resends the full marker object inside its command.
      ViewCommand command = new PickupMarkerCommand(marker, 23);
      viewCommands.beforeApply(command);

      if (hasNotView()) return;

      for (Object view : views) {
         ((DepartureMapView) view).updatePickupPointMarker(marker);
      }

      viewCommands.afterApply(command);
   }

   @Override
   public final void unlockAcceptAndNavigationButtons() {
      // This is a ViewActionCommand with AddToEndSingleStrategy. lockAcceptAndNavigationButtons,
      // its counterpart, is built as an IndexedViewCommand.
      ViewCommand command = new ViewActionCommand("unlockAcceptAndNavigationButtons", 4, AddToEndSingleStrategy.class);
      viewCommands.beforeApply(command);

      if (hasNotView()) return;

      for (Object view : views) {
         ((DepartureMapView) view).unlockAcceptAndNavigationButtons();
      }

      viewCommands.afterApply(command);
   }

   @Override
   public final void hideFooter() {
      // Hiding the footer is an argument-free command. showFooter is built the same way under its
      // own name and number.
      ViewCommand command = new IndexedViewCommand("hideFooter", 12, AddToEndSingleStrategy.class);
      viewCommands.beforeApply(command);

      if (hasNotView()) return;

      for (Object view : views) {
         ((DepartureMapView) view).hideFooter();
      }

      viewCommands.afterApply(command);
   }

   @Override
   public final void updateGpsPosition(GpsPosition position, int index) {
      // GpsCommand receives the index before the position, which is the reverse of the parameter
      // order of updateGpsPosition. The views are still called with position first.
      ViewCommand command = new GpsCommand(index, position, 4);
      viewCommands.beforeApply(command);

      if (hasNotView()) return;

      for (Object view : views) {
         ((DepartureMapView) view).updateGpsPosition(position, index);
      }

      viewCommands.afterApply(command);
   }

   @Override
   public final void showDriverList(List drivers) {
      // The driver list shares ListCommand with showRoutePoints. The two differ only by number.
      ViewCommand command = new ListCommand(drivers, 2);
      viewCommands.beforeApply(command);

      if (hasNotView()) return;

      for (Object view : views) {
         ((DepartureMapView) view).showDriverList(drivers);
      }

      viewCommands.afterApply(command);
   }

   @Override
   public final void setCopyrightVisible(boolean visible) {
      // setCopyrightVisible is a BooleanCommand like the other enable flags. It is separate from
      // restoreCopyright, which uses OneExecutionStateStrategy.
      ViewCommand command = new BooleanCommand(visible, 19);
      viewCommands.beforeApply(command);

      if (hasNotView()) return;

      for (Object view : views) {
         ((DepartureMapView) view).setCopyrightVisible(visible);
      }

      viewCommands.afterApply(command);
   }

   @Override
   public final void showLayoutAddress() {
      // This is the show half of the address-layout pair, built with the same class and strategy
      // as hideLayoutAddress.
      ViewCommand command = new IndexedViewCommand("showLayoutAddress", 29, AddToEndSingleStrategy.class);
      viewCommands.beforeApply(command);

      if (hasNotView()) return;

      for (Object view : views) {
         ((DepartureMapView) view).showLayoutAddress();
      }

      viewCommands.afterApply(command);
   }

   @Override
   public final void showRouteWithZoom(List points, float zoom) {
      // BalanceCommand takes the number first and the zoom before the points. The view method
      // takes the points first and the zoom second.
      ViewCommand command = new BalanceCommand(9, zoom, points);
      viewCommands.beforeApply(command);

      if (hasNotView()) return;

      for (Object view : views) {
         ((DepartureMapView) view).showRouteWithZoom(points, zoom);
      }

      viewCommands.afterApply(command);
   }

   @Override
   public final void setDefaultTileSource() {
      // This pairs with setYandexTileSource. Both use SkipStrategy, so neither is replayed to a
      // view that attaches later.
      ViewCommand command = new IndexedViewCommand("setDefaultTileSource", 24, SkipStrategy.class);
      viewCommands.beforeApply(command);

      if (hasNotView()) return;

      for (Object view : views) {
         ((DepartureMapView) view).setDefaultTileSource();
      }

      viewCommands.afterApply(command);
   }

   @Override
   public final void hideMarkerInfo(Marker marker) {
      // This hides only the info for the given marker. The Marker object goes into the command for
      // delivery.
      ViewCommand command = new MarkerCommand(marker, 18);
      viewCommands.beforeApply(command);

      if (hasNotView()) return;

      for (Object view : views) {
         ((DepartureMapView) view).hideMarkerInfo(marker);
      }

      viewCommands.afterApply(command);
   }

   @Override
   public final void showContent() {
      // Under SkipStrategy, showing content happens only for views attached at call time and is
      // not queued.
      ViewCommand command = new IndexedViewCommand("showContent", 26, SkipStrategy.class);
      viewCommands.beforeApply(command);

      if (hasNotView()) return;

      for (Object view : views) {
         ((DepartureMapView) view).showContent();
      }

      viewCommands.afterApply(command);
   }

   @Override
   public final void setMapInteractionEnabled(boolean enabled) {
      // Map interaction is its own BooleanCommand, separate from setMapEnabled and
      // setButtonsEnabled, each with its own number.
      ViewCommand command = new BooleanCommand(enabled, 21);
      viewCommands.beforeApply(command);

      if (hasNotView()) return;

      for (Object view : views) {
         ((DepartureMapView) view).setMapInteractionEnabled(enabled);
      }

      viewCommands.afterApply(command);
   }

   @Override
   public final void hideMessage() {
      // hideMessage takes no argument, while showMessage carries its text in a StringCommand.
      ViewCommand command = new IndexedViewCommand("hideMessage", 15, AddToEndSingleStrategy.class);
      viewCommands.beforeApply(command);

      if (hasNotView()) return;

      for (Object view : views) {
         ((DepartureMapView) view).hideMessage();
      }

      viewCommands.afterApply(command);
   }

   @Override
   public final void showError(String error) {
      // The error text reaches each attached view unchanged through a StringCommand.
      ViewCommand command = new StringCommand(error, 21);
      viewCommands.beforeApply(command);

      if (hasNotView()) return;

      for (Object view : views) {
         ((DepartureMapView) view).showError(error);
      }

      viewCommands.afterApply(command);
   }

   @Override
   public final void requestGpsPermission() {
      // Under SkipStrategy, a permission request made while no view is attached is discarded
      // rather than deferred. A caller that still needs the permission has to call again.
      ViewCommand command = new IndexedViewCommand("requestGpsPermission", 22, SkipStrategy.class);
      viewCommands.beforeApply(command);

      if (hasNotView()) return;

      for (Object view : views) {
         ((DepartureMapView) view).requestGpsPermission();
      }

      viewCommands.afterApply(command);
   }

   @Override
   public final void showPickupBubbleDetails(PickupPointBubble bubble) {
      // Bubble details are passed as the full PickupPointBubble, like the other bubble commands.
      ViewCommand command = new PickupBubbleCommand(bubble, 17);
      viewCommands.beforeApply(command);

      if (hasNotView()) return;

      for (Object view : views) {
         ((DepartureMapView) view).showPickupBubbleDetails(bubble);
      }

      viewCommands.afterApply(command);
   }

   @Override
   public final void showRouteWithPadding(List points, float padding) {
      // This uses the same BalanceCommand class as showRouteWithZoom, with the padding in the
      // float slot and a different number.
      ViewCommand command = new BalanceCommand(8, padding, points);
      viewCommands.beforeApply(command);

      if (hasNotView()) return;

      for (Object view : views) {
         ((DepartureMapView) view).showRouteWithPadding(points, padding);
      }

      viewCommands.afterApply(command);
   }

   @Override
   public final void disableMyLocationButton() {
      // Disabling the location button uses SkipStrategy, unlike hideLocationButton, so it is never
      // replayed.
      ViewCommand command = new IndexedViewCommand("disableMyLocationButton", 8, SkipStrategy.class);
      viewCommands.beforeApply(command);

      if (hasNotView()) return;

      for (Object view : views) {
         ((DepartureMapView) view).disableMyLocationButton();
      }

      viewCommands.afterApply(command);
   }

   @Override
   public final void lockAcceptAndNavigationButtons() {
      // Locking uses IndexedViewCommand with AddToEndSingleStrategy, while unlocking uses
      // ViewActionCommand.
      ViewCommand command = new IndexedViewCommand("lockAcceptAndNavigationButtons", 18, AddToEndSingleStrategy.class);
      viewCommands.beforeApply(command);

      if (hasNotView()) return;

      for (Object view : views) {
         ((DepartureMapView) view).lockAcceptAndNavigationButtons();
      }

      viewCommands.afterApply(command);
   }

   @Override
   public final void setMapPadding(int paddingLeft, int paddingRight) {
      // The two ints are stored in IntPairCommand in the same left-then-right order that
      // setMapPadding takes them.
      ViewCommand command = new IntPairCommand(paddingLeft, paddingRight, 2);
      viewCommands.beforeApply(command);

      if (hasNotView()) return;

      for (Object view : views) {
         ((DepartureMapView) view).setMapPadding(paddingLeft, paddingRight);
      }

      viewCommands.afterApply(command);
   }

   @Override
   public final void setCameraBearing(float bearing) {
      // The bearing goes into a MapPaddingCommand like setCameraTilt and differs only by the
      // number argument.
      ViewCommand command = new MapPaddingCommand(bearing, 8);
      viewCommands.beforeApply(command);

      if (hasNotView()) return;

      for (Object view : views) {
         ((DepartureMapView) view).setCameraBearing(bearing);
      }

      viewCommands.afterApply(command);
   }

   @Override
   public final void showAddress(String address) {
      // The address string is captured as given, including null if the caller passes null.
      ViewCommand command = new StringCommand(address, 23);
      viewCommands.beforeApply(command);

      if (hasNotView()) return;

      for (Object view : views) {
         ((DepartureMapView) view).showAddress(address);
      }

      viewCommands.afterApply(command);
   }

   @Override
   public final void showFooter() {
      // Showing the footer mirrors hideFooter, with the same class and strategy.
      ViewCommand command = new IndexedViewCommand("showFooter", 28, AddToEndSingleStrategy.class);
      viewCommands.beforeApply(command);

      if (hasNotView()) return;

      for (Object view : views) {
         ((DepartureMapView) view).showFooter();
      }

      viewCommands.afterApply(command);
   }

   @Override
   public final void highlightMarker(Marker marker) {
      // Highlighting passes the marker unchanged through a MarkerCommand, as the other marker
      // calls do.
      ViewCommand command = new MarkerCommand(marker, 19);
      viewCommands.beforeApply(command);

      if (hasNotView()) return;

      for (Object view : views) {
         ((DepartureMapView) view).highlightMarker(marker);
      }

      viewCommands.afterApply(command);
   }

   @Override
   public final void hideLocationButton() {
      // Hiding the location button is queued under AddToEndSingleStrategy, while enabling and
      // disabling it use SkipStrategy.
      ViewCommand command = new IndexedViewCommand("hideLocationButton", 14, AddToEndSingleStrategy.class);
      viewCommands.beforeApply(command);

      if (hasNotView()) return;

      for (Object view : views) {
         ((DepartureMapView) view).hideLocationButton();
      }

      viewCommands.afterApply(command);
   }

   @Override
   public final void enableMyLocationButton() {
      // Enabling the location button is a SkipStrategy command and is delivered only to views
      // attached at the moment of the call.
      ViewCommand command = new IndexedViewCommand("enableMyLocationButton", 9, SkipStrategy.class);
      viewCommands.beforeApply(command);

      if (hasNotView()) return;

      for (Object view : views) {
         ((DepartureMapView) view).enableMyLocationButton();
      }

      viewCommands.afterApply(command);
   }

   @Override
   public final void clearMap() {
      // clearMap uses OneExecutionStateStrategy, so a clear requested with no view attached stays
      // queued until a view attaches, then runs once and is removed by afterApply.
      ViewCommand command = new IndexedViewCommand("clearMap", 7, OneExecutionStateStrategy.class);
      viewCommands.beforeApply(command);

      if (hasNotView()) return;

      for (Object view : views) {
         ((DepartureMapView) view).clearMap();
      }

      viewCommands.afterApply(command);
   }

   @Override
   public final void hideToolbarRegistration() {
      // This is the hide half of the registration toolbar pair, built as an IndexedViewCommand
      // with AddToEndSingleStrategy.
      ViewCommand command = new IndexedViewCommand("hideToolbarRegistration", 17, AddToEndSingleStrategy.class);
      viewCommands.beforeApply(command);

      if (hasNotView()) return;

      for (Object view : views) {
         ((DepartureMapView) view).hideToolbarRegistration();
      }

      viewCommands.afterApply(command);
   }

   @Override
   public final void requestGeocodingPermission() {
      // The geocoding permission request behaves like requestGpsPermission: it is skipped, not
      // deferred, when no view is attached.
      ViewCommand command = new IndexedViewCommand("requestGeocodingPermission", 21, SkipStrategy.class);
      viewCommands.beforeApply(command);

      if (hasNotView()) return;

      for (Object view : views) {
         ((DepartureMapView) view).requestGeocodingPermission();
      }

      viewCommands.afterApply(command);
   }

   @Override
   public final void moveCameraToUserLocation(Location location) {
      // The user's location goes into a LocationViewCommand with its own number and is delivered
      // unchanged.
      ViewCommand command = new LocationViewCommand(location, 18);
      viewCommands.beforeApply(command);

      if (hasNotView()) return;

      for (Object view : views) {
         ((DepartureMapView) view).moveCameraToUserLocation(location);
      }

      viewCommands.afterApply(command);
   }

   @Override
   public final void showDrivers() {
      // Showing drivers takes no argument; the list itself arrives separately through
      // showDriverList.
      ViewCommand command = new IndexedViewCommand("showDrivers", 27, AddToEndSingleStrategy.class);
      viewCommands.beforeApply(command);

      if (hasNotView()) return;

      for (Object view : views) {
         ((DepartureMapView) view).showDrivers();
      }

      viewCommands.afterApply(command);
   }

   @Override
   public final void openDrawer() {
      // Opening the drawer is a SkipStrategy command and is never replayed to a view that attaches
      // later.
      ViewCommand command = new IndexedViewCommand("openDrawer", 19, SkipStrategy.class);
      viewCommands.beforeApply(command);

      if (hasNotView()) return;

      for (Object view : views) {
         ((DepartureMapView) view).openDrawer();
      }

      viewCommands.afterApply(command);
   }

   @Override
   public final void hideMarker(Marker marker) {
      // Hiding a marker sends the same Marker instance to each view through a MarkerCommand.
      ViewCommand command = new MarkerCommand(marker, 17);
      viewCommands.beforeApply(command);

      if (hasNotView()) return;

      for (Object view : views) {
         ((DepartureMapView) view).hideMarker(marker);
      }

      viewCommands.afterApply(command);
   }

   @Override
   public final void hideDrivers() {
      // hideDrivers pairs with showDrivers; both use IndexedViewCommand with
      // AddToEndSingleStrategy.
      ViewCommand command = new IndexedViewCommand("hideDrivers", 11, AddToEndSingleStrategy.class);
      viewCommands.beforeApply(command);

      if (hasNotView()) return;

      for (Object view : views) {
         ((DepartureMapView) view).hideDrivers();
      }

      viewCommands.afterApply(command);
   }

   @Override
   public final void setMapEnabled(boolean enabled) {
      // setMapEnabled is a BooleanCommand, separate from setMapInteractionEnabled.
      ViewCommand command = new BooleanCommand(enabled, 18);
      viewCommands.beforeApply(command);

      if (hasNotView()) return;

      for (Object view : views) {
         ((DepartureMapView) view).setMapEnabled(enabled);
      }

      viewCommands.afterApply(command);
   }

   @Override
   public final void showNoServiceZone() {
      // showNoServiceZone is a ViewActionCommand under SkipStrategy, so it is shown only to views
      // attached when it is called.
      ViewCommand command = new ViewActionCommand("showNoServiceZone", 1, SkipStrategy.class);
      viewCommands.beforeApply(command);

      if (hasNotView()) return;

      for (Object view : views) {
         ((DepartureMapView) view).showNoServiceZone();
      }

      viewCommands.afterApply(command);
   }

   @Override
   public final void hideCurrentLocationMarker() {
      // Hiding the current-location marker is an argument-free IndexedViewCommand with
      // AddToEndSingleStrategy.
      ViewCommand command = new IndexedViewCommand("hideCurrentLocationMarker", 10, AddToEndSingleStrategy.class);
      viewCommands.beforeApply(command);

      if (hasNotView()) return;

      for (Object view : views) {
         ((DepartureMapView) view).hideCurrentLocationMarker();
      }

      viewCommands.afterApply(command);
   }
}
