/*
 * Replays one of three two-argument calls through a single command class. The calls are a fixed
 * price with its currency sign or an order state with its time on OrderProcessingView, or an order
 * list with its status on OrdersListView. Each constructor sets the tag, variant and both payload
 * fields together, and apply casts the fields back according to variant.
 */
package app.pricecommands;

import app.constants.OrderData;
import app.viewstate.ordersList.OrdersListTag;

import com.gartebex.ui.main.orderProcessing.OrderProcessingView;
import com.gartebex.ui.main.ordersList.OrdersListView;

import java.math.BigDecimal;
import java.util.List;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * Three payload shapes share two Object fields; variant records which constructor ran and hence
 * which view method apply replays.
 */
public final class PriceTextCommand extends ViewCommand {
    public final Object primary;
    public final Object secondary;
    /**
     * 0 means price, 1 means order state and 2 means orders. Only the constructors set it, so it
     * always matches the types stored in primary and secondary.
     */
    public final int variant;

    public PriceTextCommand(BigDecimal price, String currencySign) {
        super("showFixedPrice", AddToEndSingleStrategy.class);
        variant = 0;
        primary = price;
        secondary = currencySign;
    }

    public PriceTextCommand(OrderData orderState, String orderTime) {
        super("setOrderState", AddToEndSingleStrategy.class);
        variant = 1;
        primary = orderState;
        secondary = orderTime;
    }

    /**
     * The list is raw, so its element type is neither checked here nor in apply.
     */
    public PriceTextCommand(List orders, OrdersListTag status) {
        super("showOrders", AddToEndSingleStrategy.class);
        variant = 2;
        primary = orders;
        secondary = status;
    }

    @Override
    public final void apply(MvpView view) {
        // Each case casts back to exactly the parameter types of the constructor that set that
        // variant.
        switch (variant) {
            case 0:
                ((OrderProcessingView) view).showFixedPrice((BigDecimal) primary, (String) secondary);
                break;
            case 1:
                ((OrderProcessingView) view).setOrderState((OrderData) primary, (String) secondary);
                break;
            case 2:
                ((OrdersListView) view).showOrders((List) primary, (OrdersListTag) secondary);
                break;
        }
    }
}
