/*
 * Forwards order-list calls to attached OrdersListView instances and records them for views that
 * attach later, in the same build, beforeApply, early return, forward, afterApply order as the
 * other view states.
 */
package app.viewstate.ordersList;

import com.gartebex.ui.main.ordersList.OrdersListView;

import app.departure.ViewActionCommand;
import app.pricecommands.PriceTextCommand;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.strategy.SkipStrategy;

public final class OrdersListViewState extends MvpViewState<OrdersListView> implements OrdersListView {

    @Override
    public final void showOrders(List locations, OrdersListTag status) {
        // The locations list and the status tag both travel in one command, so a replay shows the
        // orders with the status they were sent with.
        PriceTextCommand command = new PriceTextCommand(locations, status);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OrdersListView view : views) {
            view.showOrders(locations, status);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void dismissLoadingAnimation() {
        // Index 5 selects the OrdersListView case; SkipStrategy means a dismissal with no view
        // attached is dropped rather than queued.
        ViewActionCommand command = new ViewActionCommand(
                "dismissLoadingAnimation", 5, SkipStrategy.class);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OrdersListView view : views) {
            view.dismissLoadingAnimation();
        }
        viewCommands.afterApply(command);
    }
}
