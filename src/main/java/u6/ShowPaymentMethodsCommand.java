package u6;

import com.gartebex.ui.main.paymentMethods.selection.PaymentSelectionView;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * Replays showPaymentMethods with the list captured when the command was created; the latest
 * list is kept for a view that attaches later.
 */
public final class ShowPaymentMethodsCommand extends ViewCommand {
    public final List list;

    public ShowPaymentMethodsCommand(List list) {
        // A new call replaces the kept one, so a view attaching later gets only the latest list.
        // The list is held as passed.
        super("showPaymentMethods", AddToEndSingleStrategy.class);
        this.list = list;
    }

    @Override
    public final void apply(MvpView mvpView) {
        ((PaymentSelectionView) mvpView).showPaymentMethods(this.list);
    }
}
