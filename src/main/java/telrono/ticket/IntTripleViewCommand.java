package telrono.ticket;

import com.gartebex.ui.main.telrono.createTicket.TelronoCreateTicketView;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategy;

/**
 * Replays a call that takes three ints; type picks the view and its method.
 */
public final class IntTripleViewCommand extends ViewCommand {
    public final int value;
    public final int value2;
    public final int value3;
    // Picks the view and its method, as listed in apply.
    public final int type;

    /**
     * The three values reach showDate in the order given here.
     */
    public IntTripleViewCommand(int value, int value2, int value3, int type) {
        super(tagFor(type), strategyFor(type));
        this.value = value;
        this.value2 = value2;
        this.value3 = value3;
        this.type = type;
    }

    /** The tag is the name of the view method that type selects. */
    private static String tagFor(int type) {
        // Only type 0 has a method; any other type gets the class name as its tag.
        switch (type) {
            case 0:
                return "showDate";
            default:
                return "IntTripleViewCommand";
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
        // Type 0 casts to TelronoCreateTicketView, so applying it to another view throws
        // ClassCastException.
        switch (type) {
            case 0:
                ((TelronoCreateTicketView) mvpView).showDate(value, value2, value3);
                break;
        }
    }
}
