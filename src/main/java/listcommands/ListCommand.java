package listcommands;

import com.gartebex.ui.main.departureAddressMapScreen.DepartureMapView;
import com.gartebex.ui.main.geocodingScreen.GeocodingView;
import com.gartebex.ui.main.telrono.createTicket.TelronoCreateTicketView;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategy;

/**
 * Replays a call that takes a List; type picks the view and its method.
 */
public final class ListCommand extends ViewCommand {
    public final List list;
    // Picks the view and its method, as listed in apply.
    public final int type;

    public ListCommand(List list, int type) {
        // Tag and strategy depend on type alone.
        super(tagFor(type), strategyFor(type));
        this.list = list;
        this.type = type;
    }

    /** The tag is the name of the view method that type selects. */
    private static String tagFor(int type) {
        switch (type) {
            case 2:
                return "showDriverList";
            case 3:
                return "showRoutePoints";
            case 4:
                return "showAddresses";
            case 5:
                return "showOriginAddresses";
            case 6:
                return "showDestinationAddresses";
            default:
                // A type with no method gets the class name as its tag.
                return "ListCommand";
        }
    }

    /**
     * The latest state is kept for a view that attaches later.
     */
    private static Class<? extends StateStrategy> strategyFor(int type) {
        // Every type uses the same strategy; type is not read.
        return AddToEndSingleStrategy.class;
    }

    /** A type with no case applies nothing. */
    @Override
    public final void apply(MvpView mvpView) {
        // Types 2 and 3 go to DepartureMapView, 4 to GeocodingView, 5 and 6 to
        // TelronoCreateTicketView; a command applied to any other view throws ClassCastException
        // on the cast.
        switch (type) {
            case 2:
                ((DepartureMapView) mvpView).showDriverList(list);
                break;
            case 3:
                ((DepartureMapView) mvpView).showRoutePoints(list);
                break;
            case 4:
                ((GeocodingView) mvpView).showAddresses(list);
                break;
            case 5:
                ((TelronoCreateTicketView) mvpView).showOriginAddresses(list);
                break;
            case 6:
                ((TelronoCreateTicketView) mvpView).showDestinationAddresses(list);
                break;
        }
    }
}
