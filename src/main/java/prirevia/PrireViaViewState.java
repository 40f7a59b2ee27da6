/*
 * Relays showOrders to attached PrireViaView instances through Moxy's view state, first recording
 * the call as a command built from the same list so it can be replayed to views attached later.
 */
package prirevia;

import viewcommands.ListViewCommand;

import com.gartebex.ui.main.prireVia.PrireViaView;

import java.util.ArrayList;

import moxy.viewstate.MvpViewState;

public final class PrireViaViewState extends MvpViewState<PrireViaView>
    implements PrireViaView
{

    @Override
    public final void showOrders(ArrayList orders)
    {
        ListViewCommand command = new ListViewCommand(orders, 7);
        viewCommands.beforeApply(command);
        if (hasNotView())
        {
            return;
        }
        for (PrireViaView view : views)
        {
            view.showOrders(orders);
        }

        viewCommands.afterApply(command);
    }

}
