/*
 * Records one marker call on a map view's state and replays it on a view that attaches or
 * reattaches: 12 to 15 go to OrderProcessingView, 16 to 19 to DepartureMapView and 20 to 23 to
 * MapImplementationView. The one type number given to the constructor is read twice, by tagFor to
 * name the command and by apply to choose the call. A new call therefore needs matching cases in
 * both switches. The marker itself is only passed on, never read.
 */
package app.viewcommands;

import com.gartebex.models.ui.Marker;
import com.gartebex.ui.common.map.mapImplementation.MapImplementationView;
import com.gartebex.ui.main.departureAddressMapScreen.DepartureMapView;
import com.gartebex.ui.main.orderProcessing.OrderProcessingView;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategy;

/**
 * Replays a marker call; type picks the view and its method, four per map view.
 */
public final class MarkerCommand extends ViewCommand {
    /**
     * Held by reference, so each replay passes on the very marker object given to the constructor.
     */
    public final Marker marker;
    // Picks the view and its method, as listed in apply.
    public final int type;

    public MarkerCommand(Marker marker, int type) {
        // tagFor and strategyFor are static because the superclass constructor must run before any
        // field of this object is set; tag and strategy then stay fixed.
        super(tagFor(type), strategyFor(type));
        this.marker = marker;
        this.type = type;
    }

    /** The tag is the name of the view method that type selects. */
    private static String tagFor(int type) {
        // Tags repeat across views: 14, 17 and 23 all give hideMarker, and 12 and 16 both give
        // showMarker, so a tag alone does not tell the view; type 11, for example, falls to the
        // class name.
        switch (type) {
            case 12:
                return "showMarker";
            case 13:
                return "hideMarkerLabel";
            case 14:
                return "hideMarker";
            case 15:
                return "hideMarkerOverlay";
            case 16:
                return "showMarker";
            case 17:
                return "hideMarker";
            case 18:
                return "hideMarkerInfo";
            case 19:
                return "highlightMarker";
            case 20:
                return "addMarker";
            case 21:
                return "highlightMarker";
            case 22:
                return "removeMarker";
            case 23:
                return "hideMarker";
            default:
                return "MarkerCommand";
        }
    }

    /**
     * The latest state is kept for a view that attaches later.
     */
    private static Class<? extends StateStrategy> strategyFor(int type) {
        // Every type gets this same strategy; type is not read.
        return AddToEndSingleStrategy.class;
    }

    /** A type with no case applies nothing. */
    @Override
    public final void apply(MvpView mvpView) {
        // Each case casts to the view its range belongs to, so type 20 applied to a view that is
        // not a MapImplementationView throws ClassCastException.
        switch (type) {
            case 12:
                ((OrderProcessingView) mvpView).showMarker(marker);
                break;
            case 13:
                ((OrderProcessingView) mvpView).hideMarkerLabel(marker);
                break;
            case 14:
                ((OrderProcessingView) mvpView).hideMarker(marker);
                break;
            case 15:
                ((OrderProcessingView) mvpView).hideMarkerOverlay(marker);
                break;
            case 16:
                ((DepartureMapView) mvpView).showMarker(marker);
                break;
            case 17:
                ((DepartureMapView) mvpView).hideMarker(marker);
                break;
            case 18:
                ((DepartureMapView) mvpView).hideMarkerInfo(marker);
                break;
            case 19:
                ((DepartureMapView) mvpView).highlightMarker(marker);
                break;
            case 20:
                ((MapImplementationView) mvpView).addMarker(marker);
                break;
            case 21:
                ((MapImplementationView) mvpView).highlightMarker(marker);
                break;
            case 22:
                ((MapImplementationView) mvpView).removeMarker(marker);
                break;
            case 23:
                ((MapImplementationView) mvpView).hideMarker(marker);
                break;
        }
    }
}
