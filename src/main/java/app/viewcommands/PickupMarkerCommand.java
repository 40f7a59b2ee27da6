/*
 * Records one pickup marker call and replays it on a view that attaches or reattaches. The
 * constructor's type is read by tagFor for the command's tag and by apply for the view method,
 * which receives the stored marker. Both switches must list the same numbers, five for each view.
 * The numbering differs from the other command classes, so the same number means a different call
 * in each: 15 here is updatePickupMarker, while in MarkerCommand it is hideMarkerOverlay.
 */
package app.viewcommands;

import com.gartebex.models.ui.PickupPointMarker;
import com.gartebex.ui.common.map.mapImplementation.MapImplementationView;
import com.gartebex.ui.main.departureAddressMapScreen.DepartureMapView;
import com.gartebex.ui.main.orderProcessing.OrderProcessingView;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategy;

/**
 * Replays a pickup marker call, five per map view: 15 to 19 OrderProcessingView, 20 to 24
 * DepartureMapView, 25 to 29 MapImplementationView.
 */
public final class PickupMarkerCommand extends ViewCommand {
    /**
     * Stored by reference; later changes to this object show in later replays.
     */
    public final PickupPointMarker marker;
    // Picks the view and its method, as listed in apply.
    public final int type;

    public PickupMarkerCommand(PickupPointMarker marker, int type) {
        // Static helpers are needed here because no instance field can be read before the
        // superclass constructor returns.
        super(tagFor(type), strategyFor(type));
        this.marker = marker;
        this.type = type;
    }

    /** The tag is the name of the view method that type selects. */
    private static String tagFor(int type) {
        // Type 24, for example, yields showPickupPointMarkerDetails. The names 16 and 26 share
        // hidePickupMarker, and 17 and 27 share showPickupMarker, so the tag cannot tell
        // OrderProcessingView from MapImplementationView. Any number outside 15 to 29 yields the
        // class name.
        switch (type) {
            case 15:
                return "updatePickupMarker";
            case 16:
                return "hidePickupMarker";
            case 17:
                return "showPickupMarker";
            case 18:
                return "selectPickupMarker";
            case 19:
                return "showPickupPointTarget";
            case 20:
                return "selectPickupPointMarker";
            case 21:
                return "hidePickupPointMarker";
            case 22:
                return "showPickupPointMarker";
            case 23:
                return "updatePickupPointMarker";
            case 24:
                return "showPickupPointMarkerDetails";
            case 25:
                return "highlightPickupMarker";
            case 26:
                return "hidePickupMarker";
            case 27:
                return "showPickupMarker";
            case 28:
                return "addPickupMarker";
            case 29:
                return "removePickupMarker";
            default:
                return "PickupMarkerCommand";
        }
    }

    /**
     * The latest state is kept for a view that attaches later.
     */
    private static Class<? extends StateStrategy> strategyFor(int type) {
        // The strategy is the same for all fifteen types.
        return AddToEndSingleStrategy.class;
    }

    /** A type with no case applies nothing. */
    @Override
    public final void apply(MvpView mvpView) {
        // Type 28, for example, casts to MapImplementationView and calls addPickupMarker. A type
        // applied to a view outside its range's class throws ClassCastException.
        switch (type) {
            case 15:
                ((OrderProcessingView) mvpView).updatePickupMarker(marker);
                break;
            case 16:
                ((OrderProcessingView) mvpView).hidePickupMarker(marker);
                break;
            case 17:
                ((OrderProcessingView) mvpView).showPickupMarker(marker);
                break;
            case 18:
                ((OrderProcessingView) mvpView).selectPickupMarker(marker);
                break;
            case 19:
                ((OrderProcessingView) mvpView).showPickupPointTarget(marker);
                break;
            case 20:
                ((DepartureMapView) mvpView).selectPickupPointMarker(marker);
                break;
            case 21:
                ((DepartureMapView) mvpView).hidePickupPointMarker(marker);
                break;
            case 22:
                ((DepartureMapView) mvpView).showPickupPointMarker(marker);
                break;
            case 23:
                ((DepartureMapView) mvpView).updatePickupPointMarker(marker);
                break;
            case 24:
                ((DepartureMapView) mvpView).showPickupPointMarkerDetails(marker);
                break;
            case 25:
                ((MapImplementationView) mvpView).highlightPickupMarker(marker);
                break;
            case 26:
                ((MapImplementationView) mvpView).hidePickupMarker(marker);
                break;
            case 27:
                ((MapImplementationView) mvpView).showPickupMarker(marker);
                break;
            case 28:
                ((MapImplementationView) mvpView).addPickupMarker(marker);
                break;
            case 29:
                ((MapImplementationView) mvpView).removePickupMarker(marker);
                break;
        }
    }
}
