/*
 * Records each map-view call as a Moxy command and forwards it to every attached view, so a view
 * that attaches later can be brought up to date from the queue. Every method follows the same
 * steps: it builds a command holding the call's arguments, passes it to viewCommands.beforeApply,
 * and then, only if at least one view is attached, calls the same method on each view and finishes
 * with afterApply. The command queue in viewCommands and the views collection come from
 * MvpViewState and are shared by all methods. Each command's strategy decides how long it stays
 * queued; the argument-free calls name their strategy explicitly. No method returns a value or
 * reads state back from a view.
 */
package app.map;

import app.departure.ViewActionCommand;
import app.viewcommands.BalanceCommand;
import app.viewcommands.BooleanCommand;
import app.viewcommands.CustomMarkerCommand;
import app.viewcommands.DriverCommand;
import app.viewcommands.GpsCommand;
import app.viewcommands.GpsPositionCommand;
import app.viewcommands.LocationViewCommand;
import app.viewcommands.MapPaddingCommand;
import app.viewcommands.MarkerCommand;
import app.viewcommands.PickupBubbleCommand;
import app.viewcommands.PickupMarkerCommand;
import app.viewcommands.RestoreMapPositionCommand;

import app.textcommands.StringCommand;

import android.location.Location;

import com.gartebex.models.ui.CustomMarkerModel;
import com.gartebex.models.ui.Driver;
import com.gartebex.models.ui.GpsPosition;
import com.gartebex.models.ui.Marker;
import com.gartebex.models.ui.PickupPointBubble;
import com.gartebex.models.ui.PickupPointMarker;
import com.gartebex.ui.common.map.mapImplementation.MapImplementationView;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Implements the same interface as the views it serves, so a presenter calls it exactly as it
 * would call a view. It declares no fields of its own and keeps all state in the inherited
 * viewCommands and views.
 */
public final class MapViewState extends MvpViewState<MapImplementationView> implements MapImplementationView {

    @Override
    public final void showMarker(CustomMarkerModel model) {
        CustomMarkerCommand customMarkerCommand = new CustomMarkerCommand(model, 5);
        // The command is queued before the view check, so the call is kept even while no view is
        // attached. The strategy inside the command decides whether it replaces or joins earlier
        // queued commands.
        viewCommands.beforeApply(customMarkerCommand);

        // With no views attached, returning here also skips afterApply, which leaves the command
        // in whatever state beforeApply put it for the next attach.
        if (hasNotView()) return;

        // Every attached view receives the same model reference, in the iteration order of views.
        for (MapImplementationView view : views) {
            view.showMarker(model);
        }

        // Reached only after all views were called, which gives the command's strategy its chance
        // to drop or keep it. An exception thrown by a view skips this step.
        this.viewCommands.afterApply(customMarkerCommand);
    }

    @Override
    public final void showPickupBubble(PickupPointBubble pickupPointBubble) {
        // All four bubble calls wrap their argument in PickupBubbleCommand: show passes 22, hide
        // 23, update 20 and remove 21. Each integer is passed through unchanged.
        PickupBubbleCommand pickupBubbleCommand = new PickupBubbleCommand(pickupPointBubble, 22);
        viewCommands.beforeApply(pickupBubbleCommand);

        if (hasNotView()) return;

        for (MapImplementationView view : views) {
            view.showPickupBubble(pickupPointBubble);
        }

        this.viewCommands.afterApply(pickupBubbleCommand);
    }

    @Override
    public final void showPickupMarker(PickupPointMarker pickupPointMarker) {
        // All five pickup-marker calls use PickupMarkerCommand: show passes 27, highlight 25, hide
        // 26, add 28 and remove 29.
        PickupMarkerCommand pickupMarkerCommand = new PickupMarkerCommand(pickupPointMarker, 27);
        viewCommands.beforeApply(pickupMarkerCommand);

        if (hasNotView()) return;

        for (MapImplementationView view : views) {
            view.showPickupMarker(pickupPointMarker);
        }

        this.viewCommands.afterApply(pickupMarkerCommand);
    }

    @Override
    public final void showUserLocation(Location location) {
        // showUserLocation, showDestination, centerOnLocation and showCurrentLocation all build
        // LocationViewCommand, with the integers 21, 23, 20 and 22 respectively.
        LocationViewCommand locationViewCommand = new LocationViewCommand(location, 21);
        viewCommands.beforeApply(locationViewCommand);

        if (hasNotView()) return;

        for (MapImplementationView view : views) {
            view.showUserLocation(location);
        }

        this.viewCommands.afterApply(locationViewCommand);
    }

    @Override
    public final void moveMarker(Location beginLocation, Location endLocation, double bearing) {
        // Both locations and the bearing go into the command, so a replay can call moveMarker
        // again with the same three values.
        RestoreMapPositionCommand restoreMapPositionCommand = new RestoreMapPositionCommand(beginLocation, endLocation, bearing, 5);
        viewCommands.beforeApply(restoreMapPositionCommand);

        if (hasNotView()) return;

        for (MapImplementationView view : views) {
            view.moveMarker(beginLocation, endLocation, bearing);
        }

        this.viewCommands.afterApply(restoreMapPositionCommand);
    }

    @Override
    public final void showDestination(Location location) {
        LocationViewCommand locationViewCommand = new LocationViewCommand(location, 23);
        viewCommands.beforeApply(locationViewCommand);

        if (hasNotView()) return;

        for (MapImplementationView view : views) {
            view.showDestination(location);
        }

        this.viewCommands.afterApply(locationViewCommand);
    }

    @Override
    public final void hidePickupBubble(PickupPointBubble pickupPointBubble) {
        PickupBubbleCommand pickupBubbleCommand = new PickupBubbleCommand(pickupPointBubble, 23);
        viewCommands.beforeApply(pickupBubbleCommand);

        if (hasNotView()) return;

        for (MapImplementationView view : views) {
            view.hidePickupBubble(pickupPointBubble);
        }

        this.viewCommands.afterApply(pickupBubbleCommand);
    }

    @Override
    public final void updatePickupBubble(PickupPointBubble pickupPointBubble) {
        PickupBubbleCommand pickupBubbleCommand = new PickupBubbleCommand(pickupPointBubble, 20);
        viewCommands.beforeApply(pickupBubbleCommand);

        if (hasNotView()) return;

        for (MapImplementationView view : views) {
            view.updatePickupBubble(pickupPointBubble);
        }

        this.viewCommands.afterApply(pickupBubbleCommand);
    }

    @Override
    public final void setMyLocationEnabled(boolean enabled) {
        // setMyLocationEnabled and setCurrentLocationMarkerVisible both build BooleanCommand,
        // passing 24 and 23 respectively along with the flag.
        BooleanCommand booleanCommand = new BooleanCommand(enabled, 24);
        viewCommands.beforeApply(booleanCommand);

        if (hasNotView()) return;

        for (MapImplementationView view : views) {
            view.setMyLocationEnabled(enabled);
        }

        this.viewCommands.afterApply(booleanCommand);
    }

    @Override
    public final void setYandexTileSource() {
        // Argument-free calls use ViewActionCommand, which takes the method name and an explicit
        // strategy. Under Moxy's SkipStrategy the command is not kept, so a view attached after
        // this call does not receive the tile-source change.
        ViewActionCommand viewActionCommand = new ViewActionCommand("setYandexTileSource", 29, SkipStrategy.class);
        viewCommands.beforeApply(viewActionCommand);

        if (hasNotView()) return;

        for (MapImplementationView view : views) {
            view.setYandexTileSource();
        }

        this.viewCommands.afterApply(viewActionCommand);
    }

    @Override
    public final void showDriver(Driver driver, boolean showAnimation) {
        // The animation flag is stored with the driver, so a replay repeats the same animated or
        // static display.
        DriverCommand driverCommand = new DriverCommand(driver, showAnimation, 5);
        viewCommands.beforeApply(driverCommand);

        if (hasNotView()) return;

        for (MapImplementationView view : views) {
            view.showDriver(driver, showAnimation);
        }

        this.viewCommands.afterApply(driverCommand);
    }

    @Override
    public final void centerOnLocation(Location location) {
        LocationViewCommand locationViewCommand = new LocationViewCommand(location, 20);
        viewCommands.beforeApply(locationViewCommand);

        if (hasNotView()) return;

        for (MapImplementationView view : views) {
            view.centerOnLocation(location);
        }

        this.viewCommands.afterApply(locationViewCommand);
    }

    @Override
    public final void cameraZoomPlus() {
        // Under Moxy's AddToEndSingleStrategy, a new command replaces an earlier queued command
        // with the same tag. Repeated zoom-in calls therefore leave one queued entry rather than
        // one per call.
        ViewActionCommand viewActionCommand = new ViewActionCommand("cameraZoomPlus", 23, AddToEndSingleStrategy.class);
        viewCommands.beforeApply(viewActionCommand);

        if (hasNotView()) return;

        for (MapImplementationView view : views) {
            view.cameraZoomPlus();
        }

        this.viewCommands.afterApply(viewActionCommand);
    }

    @Override
    public final void restoreCopyright() {
        // Under Moxy's OneExecutionStateStrategy, the command stays queued while no view is
        // attached and is removed once it has been applied. Each restoreCopyright call therefore
        // reaches views at most once.
        ViewActionCommand viewActionCommand = new ViewActionCommand("restoreCopyright", 27, OneExecutionStateStrategy.class);
        viewCommands.beforeApply(viewActionCommand);

        if (hasNotView()) return;

        for (MapImplementationView view : views) {
            view.restoreCopyright();
        }

        this.viewCommands.afterApply(viewActionCommand);
    }

    @Override
    public final void hidePickupMarker(PickupPointMarker pickupPointMarker) {
        // hidePickupMarker passes 26, which sits between the values used by highlight (25) and
        // show (27) on the same command class.
        PickupMarkerCommand pickupMarkerCommand = new PickupMarkerCommand(pickupPointMarker, 26);
        viewCommands.beforeApply(pickupMarkerCommand);

        if (hasNotView()) return;

        for (MapImplementationView view : views) {
            view.hidePickupMarker(pickupPointMarker);
        }

        this.viewCommands.afterApply(pickupMarkerCommand);
    }

    @Override
    public final void removeRoute() {
        // removeRoute uses SkipStrategy, so the removal itself is not saved for views that attach
        // later.
        ViewActionCommand viewActionCommand = new ViewActionCommand("removeRoute", 26, SkipStrategy.class);
        viewCommands.beforeApply(viewActionCommand);

        if (hasNotView()) return;

        for (MapImplementationView view : views) {
            view.removeRoute();
        }

        this.viewCommands.afterApply(viewActionCommand);
    }

    @Override
    public final void highlightPickupMarker(PickupPointMarker pickupPointMarker) {
        PickupMarkerCommand pickupMarkerCommand = new PickupMarkerCommand(pickupPointMarker, 25);
        viewCommands.beforeApply(pickupMarkerCommand);

        if (hasNotView()) return;

        for (MapImplementationView view : views) {
            view.highlightPickupMarker(pickupPointMarker);
        }

        this.viewCommands.afterApply(pickupMarkerCommand);
    }

    @Override
    public final void setZoom(float value) {
        // setZoom and setMaxZoom both pass their float to MapPaddingCommand, distinguished only by
        // the integers 11 and 10.
        MapPaddingCommand mapPaddingCommand = new MapPaddingCommand(value, 11);
        viewCommands.beforeApply(mapPaddingCommand);

        if (hasNotView()) return;

        for (MapImplementationView view : views) {
            view.setZoom(value);
        }

        this.viewCommands.afterApply(mapPaddingCommand);
    }

    @Override
    public final void showMessage(String message) {
        // The message is handed to StringCommand and to each view as is. Nothing here checks it
        // for null or empty text.
        StringCommand stringCommand = new StringCommand(message, 27);
        viewCommands.beforeApply(stringCommand);

        if (hasNotView()) return;

        for (MapImplementationView view : views) {
            view.showMessage(message);
        }

        this.viewCommands.afterApply(stringCommand);
    }

    @Override
    public final void addMarker(Marker marker) {
        // addMarker, highlightMarker, removeMarker and hideMarker all use MarkerCommand, with the
        // integers 20, 21, 22 and 23 respectively.
        MarkerCommand markerCommand = new MarkerCommand(marker, 20);
        viewCommands.beforeApply(markerCommand);

        if (hasNotView()) return;

        for (MapImplementationView view : views) {
            view.addMarker(marker);
        }

        this.viewCommands.afterApply(markerCommand);
    }

    @Override
    public final void updateGps(int type, float distance, GpsPosition gpsPosition) {
        // All three arguments are stored, so a replay repeats updateGps with the same type,
        // distance and position.
        GpsPositionCommand gpsPositionCommand = new GpsPositionCommand(type, distance, gpsPosition, 5);
        viewCommands.beforeApply(gpsPositionCommand);

        if (hasNotView()) return;

        for (MapImplementationView view : views) {
            view.updateGps(type, distance, gpsPosition);
        }

        this.viewCommands.afterApply(gpsPositionCommand);
    }

    @Override
    public final void cameraZoomMinus() {
        ViewActionCommand viewActionCommand = new ViewActionCommand("cameraZoomMinus", 22, AddToEndSingleStrategy.class);
        viewCommands.beforeApply(viewActionCommand);

        if (hasNotView()) return;

        for (MapImplementationView view : views) {
            view.cameraZoomMinus();
        }

        this.viewCommands.afterApply(viewActionCommand);
    }

    @Override
    public final void removePickupMarker(PickupPointMarker pickupPointMarker) {
        PickupMarkerCommand pickupMarkerCommand = new PickupMarkerCommand(pickupPointMarker, 29);
        viewCommands.beforeApply(pickupMarkerCommand);

        if (hasNotView()) return;

        for (MapImplementationView view : views) {
            view.removePickupMarker(pickupPointMarker);
        }

        this.viewCommands.afterApply(pickupMarkerCommand);
    }

    @Override
    public final void addPickupMarker(PickupPointMarker pickupPointMarker) {
        PickupMarkerCommand pickupMarkerCommand = new PickupMarkerCommand(pickupPointMarker, 28);
        viewCommands.beforeApply(pickupMarkerCommand);

        if (hasNotView()) return;

        for (MapImplementationView view : views) {
            view.addPickupMarker(pickupPointMarker);
        }

        this.viewCommands.afterApply(pickupMarkerCommand);
    }

    @Override
    public final void showGps(GpsPosition gpsPosition, int type) {
        // GpsCommand takes the type before the position, while showGps receives them the other way
        // round. The call reorders them, so keep the order if this line is edited.
        GpsCommand gpsCommand = new GpsCommand(type, gpsPosition, 5);
        viewCommands.beforeApply(gpsCommand);

        if (hasNotView()) return;

        for (MapImplementationView view : views) {
            view.showGps(gpsPosition, type);
        }

        this.viewCommands.afterApply(gpsCommand);
    }

    @Override
    public final void setCurrentLocationMarkerVisible(boolean visible) {
        BooleanCommand booleanCommand = new BooleanCommand(visible, 23);
        viewCommands.beforeApply(booleanCommand);

        if (hasNotView()) return;

        for (MapImplementationView view : views) {
            view.setCurrentLocationMarkerVisible(visible);
        }

        this.viewCommands.afterApply(booleanCommand);
    }

    @Override
    public final void showRoute(List list, float duration) {
        // BalanceCommand takes the integer first, then the duration, then the raw List. showRoute
        // passes 11 and drawRoute passes 10, and both pass the same list reference the views
        // receive.
        BalanceCommand balanceCommand = new BalanceCommand(11, duration, list);
        viewCommands.beforeApply(balanceCommand);

        if (hasNotView()) return;

        for (MapImplementationView view : views) {
            view.showRoute(list, duration);
        }

        this.viewCommands.afterApply(balanceCommand);
    }

    @Override
    public final void setDefaultTileSource() {
        // This tile-source call also uses SkipStrategy, like the other one, so a view attached
        // afterwards does not receive it and needs a fresh call to get it.
        ViewActionCommand viewActionCommand = new ViewActionCommand("setDefaultTileSource", 28, SkipStrategy.class);
        viewCommands.beforeApply(viewActionCommand);

        if (hasNotView()) return;

        for (MapImplementationView view : views) {
            view.setDefaultTileSource();
        }

        this.viewCommands.afterApply(viewActionCommand);
    }

    @Override
    public final void removeMarker(Marker marker) {
        MarkerCommand markerCommand = new MarkerCommand(marker, 22);
        viewCommands.beforeApply(markerCommand);

        if (hasNotView()) return;

        for (MapImplementationView view : views) {
            view.removeMarker(marker);
        }

        this.viewCommands.afterApply(markerCommand);
    }

    @Override
    public final void showContent() {
        // showContent and showNoServiceZone build MultiViewCommand with the integers 0 and 1 and
        // with SkipStrategy, so neither call is queued for views that attach later.
        MultiViewCommand multiViewCommand = new MultiViewCommand("showContent", 0, SkipStrategy.class);
        viewCommands.beforeApply(multiViewCommand);

        if (hasNotView()) return;

        for (MapImplementationView view : views) {
            view.showContent();
        }

        this.viewCommands.afterApply(multiViewCommand);
    }

    @Override
    public final void removePickupBubble(PickupPointBubble pickupPointBubble) {
        PickupBubbleCommand pickupBubbleCommand = new PickupBubbleCommand(pickupPointBubble, 21);
        viewCommands.beforeApply(pickupBubbleCommand);

        if (hasNotView()) return;

        for (MapImplementationView view : views) {
            view.removePickupBubble(pickupPointBubble);
        }

        this.viewCommands.afterApply(pickupBubbleCommand);
    }

    @Override
    public final void drawRoute(List list, float duration) {
        // drawRoute differs from showRoute only in the integer it passes (10 instead of 11). The
        // views are called with the same list and duration either way.
        BalanceCommand balanceCommand = new BalanceCommand(10, duration, list);
        viewCommands.beforeApply(balanceCommand);

        if (hasNotView()) return;

        for (MapImplementationView view : views) {
            view.drawRoute(list, duration);
        }

        this.viewCommands.afterApply(balanceCommand);
    }

    @Override
    public final void setMaxZoom(float value) {
        MapPaddingCommand mapPaddingCommand = new MapPaddingCommand(value, 10);
        viewCommands.beforeApply(mapPaddingCommand);

        if (hasNotView()) return;

        for (MapImplementationView view : views) {
            view.setMaxZoom(value);
        }

        this.viewCommands.afterApply(mapPaddingCommand);
    }

    @Override
    public final void hideMarker(Marker marker) {
        MarkerCommand markerCommand = new MarkerCommand(marker, 23);
        viewCommands.beforeApply(markerCommand);

        if (hasNotView()) return;

        for (MapImplementationView view : views) {
            view.hideMarker(marker);
        }

        this.viewCommands.afterApply(markerCommand);
    }

    @Override
    public final void clearMap() {
        // clearMap uses OneExecutionStateStrategy, like restoreCopyright. A clear issued while no
        // view is attached still reaches the first view that attaches, and is then removed from
        // the queue.
        ViewActionCommand viewActionCommand = new ViewActionCommand("clearMap", 24, OneExecutionStateStrategy.class);
        viewCommands.beforeApply(viewActionCommand);

        if (hasNotView()) return;

        for (MapImplementationView view : views) {
            view.clearMap();
        }

        this.viewCommands.afterApply(viewActionCommand);
    }

    @Override
    public final void showCurrentLocation(Location location) {
        LocationViewCommand locationViewCommand = new LocationViewCommand(location, 22);
        viewCommands.beforeApply(locationViewCommand);

        if (hasNotView()) return;

        for (MapImplementationView view : views) {
            view.showCurrentLocation(location);
        }

        this.viewCommands.afterApply(locationViewCommand);
    }

    @Override
    public final void highlightMarker(Marker marker) {
        // highlightMarker shares MarkerCommand with the other marker calls. Only the integer 21
        // sets its command apart from theirs.
        MarkerCommand markerCommand = new MarkerCommand(marker, 21);
        viewCommands.beforeApply(markerCommand);

        if (hasNotView()) return;

        for (MapImplementationView view : views) {
            view.highlightMarker(marker);
        }

        this.viewCommands.afterApply(markerCommand);
    }

    @Override
    public final void showNoServiceZone() {
        MultiViewCommand multiViewCommand = new MultiViewCommand("showNoServiceZone", 1, SkipStrategy.class);
        viewCommands.beforeApply(multiViewCommand);

        if (hasNotView()) return;

        for (MapImplementationView view : views) {
            view.showNoServiceZone();
        }

        this.viewCommands.afterApply(multiViewCommand);
    }

    @Override
    public final void hideCurrentLocationMarker() {
        // hideCurrentLocationMarker uses AddToEndSingleStrategy, so repeated calls collapse into
        // one queued entry that views attaching later receive.
        ViewActionCommand viewActionCommand = new ViewActionCommand("hideCurrentLocationMarker", 25, AddToEndSingleStrategy.class);
        viewCommands.beforeApply(viewActionCommand);

        if (hasNotView()) return;

        for (MapImplementationView view : views) {
            view.hideCurrentLocationMarker();
        }

        this.viewCommands.afterApply(viewActionCommand);
    }
}
