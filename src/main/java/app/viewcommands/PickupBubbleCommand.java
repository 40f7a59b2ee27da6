/*
 * Records one pickup bubble call and replays it on a view that attaches or reattaches. A single
 * type number chosen at construction is read twice: tagFor turns it into the command's tag, and
 * apply turns it into the view method that is called with the stored bubble. Adding a call means
 * adding the same number to both switches, inside the range of its view. The bubble is handed on
 * unchanged.
 */
package app.viewcommands;

import com.gartebex.models.ui.PickupPointBubble;
import com.gartebex.ui.common.map.mapImplementation.MapImplementationView;
import com.gartebex.ui.main.departureAddressMapScreen.DepartureMapView;
import com.gartebex.ui.main.orderProcessing.OrderProcessingView;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategy;

/**
 * Replays a pickup bubble call, four per map view: 12 to 15 OrderProcessingView, 16 to 19
 * DepartureMapView, 20 to 23 MapImplementationView.
 */
public final class PickupBubbleCommand extends ViewCommand {
    /**
     * Passed by reference, as given, to whichever view method type selects.
     */
    public final PickupPointBubble bubble;
    // Picks the view and its method, as listed in apply.
    public final int type;

    public PickupBubbleCommand(PickupPointBubble bubble, int type) {
        // Both helpers are static since the superclass constructor runs before this.type exists.
        super(tagFor(type), strategyFor(type));
        this.bubble = bubble;
        this.type = type;
    }

    /** The tag is the name of the view method that type selects. */
    private static String tagFor(int type) {
        // Tags are not unique across views: 12 and 20 give updatePickupBubble, 14 and 22
        // showPickupBubble, 15 and 23 hidePickupBubble. Type 21, for example, yields
        // removePickupBubble, and any number outside 12 to 23 yields the class name.
        switch (type) {
            case 12:
                return "updatePickupBubble";
            case 13:
                return "updatePickupBubbleState";
            case 14:
                return "showPickupBubble";
            case 15:
                return "hidePickupBubble";
            case 16:
                return "updatePickupPointBubble";
            case 17:
                return "showPickupBubbleDetails";
            case 18:
                return "showPickupPointBubble";
            case 19:
                return "hidePickupPointBubble";
            case 20:
                return "updatePickupBubble";
            case 21:
                return "removePickupBubble";
            case 22:
                return "showPickupBubble";
            case 23:
                return "hidePickupBubble";
            default:
                return "PickupBubbleCommand";
        }
    }

    /**
     * The latest state is kept for a view that attaches later.
     */
    private static Class<? extends StateStrategy> strategyFor(int type) {
        // Type plays no part in the strategy; each bubble command uses this one.
        return AddToEndSingleStrategy.class;
    }

    /** A type with no case applies nothing. */
    @Override
    public final void apply(MvpView mvpView) {
        // Type 17, for example, casts to DepartureMapView and calls showPickupBubbleDetails; the
        // cast throws ClassCastException when the view is not of the class that the type's range
        // names.
        switch (type) {
            case 12:
                ((OrderProcessingView) mvpView).updatePickupBubble(bubble);
                break;
            case 13:
                ((OrderProcessingView) mvpView).updatePickupBubbleState(bubble);
                break;
            case 14:
                ((OrderProcessingView) mvpView).showPickupBubble(bubble);
                break;
            case 15:
                ((OrderProcessingView) mvpView).hidePickupBubble(bubble);
                break;
            case 16:
                ((DepartureMapView) mvpView).updatePickupPointBubble(bubble);
                break;
            case 17:
                ((DepartureMapView) mvpView).showPickupBubbleDetails(bubble);
                break;
            case 18:
                ((DepartureMapView) mvpView).showPickupPointBubble(bubble);
                break;
            case 19:
                ((DepartureMapView) mvpView).hidePickupPointBubble(bubble);
                break;
            case 20:
                ((MapImplementationView) mvpView).updatePickupBubble(bubble);
                break;
            case 21:
                ((MapImplementationView) mvpView).removePickupBubble(bubble);
                break;
            case 22:
                ((MapImplementationView) mvpView).showPickupBubble(bubble);
                break;
            case 23:
                ((MapImplementationView) mvpView).hidePickupBubble(bubble);
                break;
        }
    }
}
