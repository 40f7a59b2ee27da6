package prirevia;

import viewcommands.ListViewCommand;

import com.gartebex.ui.main.prireVia.PrireViaView;

import java.util.ArrayList;
import java.util.Iterator;

import moxy.viewstate.MvpViewState;

public final class PrireViaViewState extends MvpViewState
    implements PrireViaView
{

    @Override
    public final void showOrders(ArrayList arraylist)
    {
        // The list is held by reference, so a replay passes the same ArrayList instance, with any
        // later changes to its contents.
        ListViewCommand listviewcommand = new ListViewCommand(arraylist, 7);
        viewCommands.beforeApply(listviewcommand);
        if (hasNotView())
        {
            return;
        }
        Object obj;
        // Each attached view gets showOrders in the update step, after the body has assigned obj.
        for (Iterator iterator = views.iterator(); iterator.hasNext(); ((PrireViaView) (obj)).showOrders(arraylist))
        {
            obj = (PrireViaView)iterator.next();
        }

        viewCommands.afterApply(listviewcommand);
    }

}
