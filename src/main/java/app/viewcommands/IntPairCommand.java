package app.viewcommands;

import com.gartebex.ui.main.departureAddressMapScreen.DepartureMapView;
import com.gartebex.ui.main.telrono.createTicket.TelronoCreateTicketView;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategy;

/**
 * Replays a call that takes two ints; type picks the view and its method.
 */
public final class IntPairCommand extends ViewCommand {
    public final int value;
    public final int value2;
    // Picks the view and its method, as listed in apply.
    public final int type;

    public IntPairCommand(int value, int value2, int type) {
        // These are static helpers because they run inside the super call, before the fields are
        // set.
        super(tagFor(type), strategyFor(type));
        this.value = value;
        this.value2 = value2;
        this.type = type;
    }

    /** The tag is the name of the view method that type selects. */
    private static String tagFor(int type) {
        switch (type) {
            case 2:
                // setMapPadding replays only the newest padding, and earlier ones leave the queue.
                return "setMapPadding";
            case 3:
                return "showTimeRange";
            case 4:
                return "showSeatsRange";
            default:
                return "IntPairCommand";
        }
    }

    /**
     * The latest state is kept for a view that attaches later.
     */
    private static Class<? extends StateStrategy> strategyFor(int type) {
        return AddToEndSingleStrategy.class;
    }

    /** A type with no case applies nothing. */
    @Override
    public final void apply(MvpView mvpView) {
        switch (type) {
            case 2:
                ((DepartureMapView) mvpView).setMapPadding(value, value2);
                break;
            case 3:
                ((TelronoCreateTicketView) mvpView).showTimeRange(value, value2);
                break;
            case 4:
                ((TelronoCreateTicketView) mvpView).showSeatsRange(value, value2);
                break;
        }
    }
}
