package viewcommands;

import com.gartebex.ui.main.prireVia.PrireViaView;

import java.util.ArrayList;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategy;

/**
 * Replays a call that takes an ArrayList; type picks the view and its method.
 */
public final class ListViewCommand extends ViewCommand {
    public final ArrayList items;
    // Picks the view and its method, as listed in apply.
    public final int type;

    public ListViewCommand(ArrayList items, int type) {
        super(tagFor(type), strategyFor(type));
        this.items = items;
        this.type = type;
    }

    /** The tag is the name of the view method that type selects. */
    private static String tagFor(int type) {
        // Only type 7 has a method; any other type gets the class name as its tag.
        switch (type) {
            case 7:
                return "showOrders";
            default:
                return "ListViewCommand";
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
        // Type 7 casts to PrireViaView, so applying it to another view throws ClassCastException.
        switch (type) {
            case 7:
                ((PrireViaView) mvpView).showOrders(items);
                break;
        }
    }
}
