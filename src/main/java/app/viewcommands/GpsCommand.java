package app.viewcommands;

import com.gartebex.models.ui.GpsPosition;
import com.gartebex.ui.common.map.mapImplementation.MapImplementationView;
import com.gartebex.ui.main.departureAddressMapScreen.DepartureMapView;
import com.gartebex.ui.main.orderProcessing.OrderProcessingView;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategy;

/**
 * Replays a GPS position call: 3 OrderProcessingView, 4 DepartureMapView, 5
 * MapImplementationView. The constructor takes the int first; the view methods take the
 * position first.
 */
public final class GpsCommand extends ViewCommand {
    public final int value;
    public final GpsPosition position;
    // Picks the view and its method, as listed in apply.
    public final int type;

    /**
     * The argument order flips on replay. For example, new GpsCommand(2, pos, 3) calls
     * showGpsPositionIndex(pos, 2).
     */
    public GpsCommand(int value, GpsPosition position, int type) {
        super(tagFor(type), strategyFor(type));
        this.value = value;
        this.position = position;
        this.type = type;
    }

    /** The tag is the name of the view method that type selects. */
    private static String tagFor(int type) {
        // Each type has a different tag here, unlike the shared tags in the marker and driver
        // commands.
        switch (type) {
            case 3:
                return "showGpsPositionIndex";
            case 4:
                return "updateGpsPosition";
            case 5:
                return "showGps";
            default:
                return "GpsCommand";
        }
    }

    /**
     * The latest state is kept for a view that attaches later.
     */
    private static Class<? extends StateStrategy> strategyFor(int type) {
        // type is not used here, so every type gets the same strategy.
        return AddToEndSingleStrategy.class;
    }

    /** A type with no case applies nothing. */
    @Override
    public final void apply(MvpView mvpView) {
        // The view must match the type: 3 needs OrderProcessingView, 4 DepartureMapView and 5
        // MapImplementationView. A mismatch throws ClassCastException.
        switch (type) {
            case 3:
                ((OrderProcessingView) mvpView).showGpsPositionIndex(position, value);
                break;
            case 4:
                ((DepartureMapView) mvpView).updateGpsPosition(position, value);
                break;
            case 5:
                ((MapImplementationView) mvpView).showGps(position, value);
                break;
        }
    }
}
