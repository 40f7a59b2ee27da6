/*
 * Delivers two locations and a zoom level to one of six map views, picked by type in apply. Tag
 * and strategy are fixed whatever the type. Under Moxy's SkipStrategy the command is not kept in
 * the view state, so a view attached later never receives it.
 */
package app.viewcommands;

import android.location.Location;

import com.gartebex.ui.common.map.mapImplementation.MapImplementationView;
import com.gartebex.ui.main.departureAddressMapScreen.DepartureMapView;
import com.gartebex.ui.main.oneScreenOrderCreation.OneScreenOrderCreationView;
import com.gartebex.ui.main.orderCreation.OrderCreationMapView;
import com.gartebex.ui.main.orderProcessing.OrderProcessingView;
import com.gartebex.ui.main.searchOnMapScreen.SearchOnMapView;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SkipStrategy;

public final class RestoreMapPositionCommand extends ViewCommand {
    public final Location location;
    public final Location secondLocation;
    public final double zoomLevel;

    // Selects the target map view; any value above 4 targets the map implementation view.
    public final int type;

    public RestoreMapPositionCommand(Location location, Location secondLocation, double zoomLevel, int type) {
        // The same tag for every type means commands aimed at different views are not told apart
        // by tag.
        super("restoreMapLocationAndZoomLevel", SkipStrategy.class);
        this.type = type;
        this.location = location;
        this.secondLocation = secondLocation;
        this.zoomLevel = zoomLevel;
    }

    @Override
    public final void apply(MvpView mvpView) {
        // Case order has no effect on matching; 0 goes to SearchOnMapView even though it is listed
        // after 4.
        switch (type) {
            case 1:
                ((OneScreenOrderCreationView) mvpView).restoreMapLocationAndZoomLevel(location, secondLocation, zoomLevel);
                break;
            case 2:
                ((OrderCreationMapView) mvpView).restoreMapLocationAndZoomLevel(location, secondLocation, zoomLevel);
                break;
            case 3:
                ((OrderProcessingView) mvpView).showRouteDistance(location, secondLocation, zoomLevel);
                break;
            case 4:
                ((DepartureMapView) mvpView).animateCameraBetween(location, secondLocation, zoomLevel);
                break;
            case 0:
                ((SearchOnMapView) mvpView).restoreMapLocationAndZoomLevel(location, secondLocation, zoomLevel);
                break;
            // Negative values also land here; for example -1 calls
            // MapImplementationView.moveMarker, and the cast throws ClassCastException if the
            // attached view is not that type.
            default:
                ((MapImplementationView) mvpView).moveMarker(location, secondLocation, zoomLevel);
                break;
        }
    }
}
