package app.infocommands;

import com.gartebex.models.ui.OrderInfo;
import com.gartebex.ui.main.orderProcessing.OrderProcessingView;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategy;

/**
 * Replays the order details; type picks the view.
 */
public final class OrderInfoCommand extends ViewCommand {
    public final OrderInfo orderInfo;
    // Picks the view and its method, as listed in apply.
    public final int type;

    public OrderInfoCommand(OrderInfo orderInfo, int type) {
        super(tagFor(type), strategyFor(type));
        this.orderInfo = orderInfo;
        this.type = type;
    }

    /** The tag is the name of the view method that type selects. */
    private static String tagFor(int type) {
        // Only type 1 has a tag of its own. Every other type falls back to the class name.
        switch (type) {
            case 1:
                return "showOrderDetails";
            default:
                return "OrderInfoCommand";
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
        // Type 1 needs an OrderProcessingView. Any other view throws ClassCastException at the
        // cast.
        switch (type) {
            case 1:
                ((OrderProcessingView) mvpView).showOrderDetails(orderInfo);
                break;
        }
    }
}
