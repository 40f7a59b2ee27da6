package pricecommands;

import com.gartebex.ui.main.telrono.createTicket.TelronoCreateTicketView;

import java.math.BigDecimal;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategy;

/**
 * Replays a price; type picks the view and its method.
 */
public final class ShowPriceCommand extends ViewCommand {
    public final BigDecimal price;
    // Picks the view and its method, as listed in apply.
    public final int type;

    public ShowPriceCommand(BigDecimal price, int type) {
        super(tagFor(type), strategyFor(type));
        this.price = price;
        this.type = type;
    }

    /** The tag is the name of the view method that type selects. */
    private static String tagFor(int type) {
        // Only type 2 has a method; any other type gets the class name as its tag.
        switch (type) {
            case 2:
                return "showPrice";
            default:
                return "ShowPriceCommand";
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
        // Type 2 casts to TelronoCreateTicketView, so applying it to another view throws
        // ClassCastException. The price is passed on unchanged.
        switch (type) {
            case 2:
                ((TelronoCreateTicketView) mvpView).showPrice(price);
                break;
        }
    }
}
