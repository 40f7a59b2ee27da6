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
 * Replays a GPS position update: 3 OrderProcessingView, 4 DepartureMapView, 5
 * MapImplementationView.
 */
public final class GpsPositionCommand extends ViewCommand {
    public final int value;
    public final float amount;
    public final GpsPosition position;
    // Picks the view and its method, as listed in apply.
    public final int type;

    public GpsPositionCommand(int value, float amount, GpsPosition position, int type) {
        // tagFor and strategyFor are static because they run inside the super call, before any
        // field of this command is set.
        super(tagFor(type), strategyFor(type));
        this.value = value;
        this.amount = amount;
        this.position = position;
        this.type = type;
    }

    /** The tag is the name of the view method that type selects. */
    private static String tagFor(int type) {
        switch (type) {
            case 3:
                return "showGpsPosition";
            case 4:
                return "setGpsPosition";
            case 5:
                return "updateGps";
            default:
                // All types without a case share this tag, so they replace one another in the
                // queue.
                return "GpsPositionCommand";
        }
    }

    /**
     * The latest state is kept for a view that attaches later.
     */
    private static Class<? extends StateStrategy> strategyFor(int type) {
        // type is ignored. Only the newest command per tag is replayed, e.g. a second
        // showGpsPosition drops the first for a view that attaches later.
        return AddToEndSingleStrategy.class;
    }

    /** A type with no case applies nothing. */
    @Override
    public final void apply(MvpView mvpView) {
        // The cast must match the attached view: type 4 applied to an OrderProcessingView throws
        // ClassCastException.
        switch (type) {
            case 3:
                ((OrderProcessingView) mvpView).showGpsPosition(value, amount, position);
                break;
            case 4:
                ((DepartureMapView) mvpView).setGpsPosition(value, amount, position);
                break;
            case 5:
                ((MapImplementationView) mvpView).updateGps(value, amount, position);
                break;
        }
    }
}
