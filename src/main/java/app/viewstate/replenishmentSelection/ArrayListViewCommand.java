package app.viewstate.replenishmentSelection;

import com.gartebex.ui.main.paymentMethods.replenishment.selection.ReplenishmentSelectionView;

import java.util.ArrayList;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * Replays setItems with the items captured when the command was created; the latest items are
 * kept for a view that attaches later.
 */
public final class ArrayListViewCommand extends ViewCommand {
    /**
     * The list is held as passed, not copied, so changing it later also changes what setItems
     * replays.
     */
    public final ArrayList items;

    public ArrayListViewCommand(ArrayList items) {
        // Because of the shared tag setItems, a newer list replaces this one in the queue.
        super("setItems", AddToEndSingleStrategy.class);
        this.items = items;
    }

    @Override
    public final void apply(MvpView mvpView) {
        ((ReplenishmentSelectionView) mvpView).setItems(this.items);
    }
}
