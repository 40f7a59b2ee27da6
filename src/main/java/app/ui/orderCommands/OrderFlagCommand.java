/*
 * Holds the two arguments of showChangeOrderDialog so that the view state can hand them to an
 * OrderProcessingView once, through apply.
 */
package app.ui.orderCommands;

import app.constants.OrderData;

import com.gartebex.ui.main.orderProcessing.OrderProcessingView;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Replays showChangeOrderDialog with the order state and flag captured when it was created.
 */
public final class OrderFlagCommand extends ViewCommand {
    public final OrderData orderState;
    public final boolean flag;

    public OrderFlagCommand(OrderData orderState, boolean flag) {
        // The dialog runs once and is not replayed to a view that attaches later.
        super("showChangeOrderDialog", OneExecutionStateStrategy.class);
        this.orderState = orderState;
        this.flag = flag;
    }

    /**
     * apply casts without checking, so this command must only be queued for an
     * OrderProcessingView.
     */
    @Override
    public final void apply(MvpView view) {
        ((OrderProcessingView) view).showChangeOrderDialog(orderState, flag);
    }
}
