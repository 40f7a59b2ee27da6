/*
 * Packages one Location with an int code so that a Moxy view state can deliver it to one of six
 * map screens or to the service-not-supported view. The constructor derives the command's tag and
 * state strategy from the code, because both must go to the ViewCommand superclass. Later, apply
 * casts the attached view to the type the code selects and makes one call on it. The code must
 * therefore match the view the command is applied to, or the cast throws ClassCastException.
 */
package app.viewcommands;

import android.location.Location;

import com.gartebex.ui.common.map.mapImplementation.MapImplementationView;
import com.gartebex.ui.common.serviceNotSupported.ServiceNotSupportedView;
import com.gartebex.ui.main.departureAddressMapScreen.DepartureMapView;
import com.gartebex.ui.main.oneScreenOrderCreation.OneScreenOrderCreationView;
import com.gartebex.ui.main.orderCreation.OrderCreationMapView;
import com.gartebex.ui.main.orderProcessing.OrderProcessingView;
import com.gartebex.ui.main.searchOnMapScreen.SearchOnMapView;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategy;

public final class LocationViewCommand extends ViewCommand {
    public final Location location;
    // Four commands per map view in blocks of four (search on map, one screen order creation,
    // order creation, order processing, departure map, map implementation); any other value
    // targets the service-not-supported view.
    public final int type;

    /**
     * Valid values run from 0 to 24. The view is type / 4 and the call is type % 4. For example,
     * 14 = 3 * 4 + 2 gives OrderProcessingView.setUserLocation.
     */
    public LocationViewCommand(Location location, int type) {
        // tagFor and strategyFor are static because they run inside the super call, before the
        // type field is assigned.
        super(tagFor(type), strategyFor(type));
        this.type = type;
        this.location = location;
    }

    /**
     * Tags follow the call slot type % 4, not the view, so commands in the same slot on different
     * views share a tag; for example 15 carries "updatePositionOfCurrentLocationMarker" though
     * apply calls OrderProcessingView.showLocationMarker.
     */
    private static String tagFor(int type) {
        switch (type) {
            case 1:
            case 5:
            case 9:
            case 13:
            case 17:
            case 21:
                return "moveMapToPointInSearchOnMapScreen";
            case 2:
            case 6:
            case 10:
            case 14:
            case 18:
            case 22:
                return "showCurrentLocationMarker";
            case 3:
            case 7:
            case 11:
            case 15:
            case 19:
            case 23:
                return "updatePositionOfCurrentLocationMarker";
            // 24 is the only value in range whose tag names its own call, moveToMap on the
            // service-not-supported view.
            case 24:
                return "moveToMap";
            // Slot 0 values (0, 4, 8, 12, 16, 20) land here, and so do negatives and values above
            // 24; for example 30 gets "moveMapToPoint".
            default:
                return "moveMapToPoint";
        }
    }

    /**
     * Only slot 3 (3, 7, 11, 15, 19, 23) gets AddToEndSingleStrategy, under which Moxy keeps just
     * the latest command with that tag in the view state, so a re-attached view sees only the
     * newest one. Every other value, 24 included, runs once and is not replayed.
     */
    private static Class<? extends StateStrategy> strategyFor(int type) {
        switch (type) {
            case 3:
            case 7:
            case 11:
            case 15:
            case 19:
            case 23:
                return AddToEndSingleStrategy.class;
            default:
                return OneExecutionStateStrategy.class;
        }
    }

    /**
     * Each case casts to a different view interface, so the type field alone decides which
     * interface the attached view must implement.
     */
    @Override
    public final void apply(MvpView mvpView) {
        switch (type) {
            case 0:
                ((SearchOnMapView) mvpView).moveMapToPoint(location);
                break;
            case 1:
                ((SearchOnMapView) mvpView).moveMapToPointInSearchOnMapScreen(location);
                break;
            case 2:
                ((SearchOnMapView) mvpView).showCurrentLocationMarker(location);
                break;
            case 3:
                ((SearchOnMapView) mvpView).updatePositionOfCurrentLocationMarker(location);
                break;
            case 4:
                ((OneScreenOrderCreationView) mvpView).moveMapToPoint(location);
                break;
            case 5:
                ((OneScreenOrderCreationView) mvpView).moveMapToPointInSearchOnMapScreen(location);
                break;
            case 6:
                ((OneScreenOrderCreationView) mvpView).showCurrentLocationMarker(location);
                break;
            case 7:
                ((OneScreenOrderCreationView) mvpView).updatePositionOfCurrentLocationMarker(location);
                break;
            case 8:
                ((OrderCreationMapView) mvpView).moveMapToPoint(location);
                break;
            case 9:
                ((OrderCreationMapView) mvpView).moveMapToPointInSearchOnMapScreen(location);
                break;
            case 10:
                ((OrderCreationMapView) mvpView).showCurrentLocationMarker(location);
                break;
            case 11:
                ((OrderCreationMapView) mvpView).updatePositionOfCurrentLocationMarker(location);
                break;
            case 12:
                ((OrderProcessingView) mvpView).moveCamera(location);
                break;
            case 13:
                ((OrderProcessingView) mvpView).showCurrentLocation(location);
                break;
            case 14:
                ((OrderProcessingView) mvpView).setUserLocation(location);
                break;
            case 15:
                ((OrderProcessingView) mvpView).showLocationMarker(location);
                break;
            case 16:
                ((DepartureMapView) mvpView).moveCameraToLocation(location);
                break;
            case 17:
                ((DepartureMapView) mvpView).updateLocation(location);
                break;
            case 18:
                ((DepartureMapView) mvpView).moveCameraToUserLocation(location);
                break;
            case 19:
                ((DepartureMapView) mvpView).focusOnLocation(location);
                break;
            case 20:
                ((MapImplementationView) mvpView).centerOnLocation(location);
                break;
            case 21:
                ((MapImplementationView) mvpView).showUserLocation(location);
                break;
            case 22:
                ((MapImplementationView) mvpView).showCurrentLocation(location);
                break;
            case 23:
                ((MapImplementationView) mvpView).showDestination(location);
                break;
            // Reached by 24 and by any value outside 0 to 23, such as -1 or 25, all of which call
            // moveToMap on ServiceNotSupportedView.
            default:
                ((ServiceNotSupportedView) mvpView).moveToMap(location);
                break;
        }
    }
}
