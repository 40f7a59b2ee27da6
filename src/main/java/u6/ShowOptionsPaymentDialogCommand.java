/*
 * Moxy command that stores one payment info object and, when applied, opens the options dialog on
 * a PaymentSelectionView with it. Under SkipStrategy, Moxy does not keep this command for views
 * that attach later.
 */
package u6;

import com.gartebex.models.TypePaymentMethod;
import com.gartebex.ui.main.paymentMethods.selection.PaymentSelectionView;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SkipStrategy;

public final class ShowOptionsPaymentDialogCommand extends ViewCommand {
    /**
     * Set once at construction and passed unchanged on every apply.
     */
    public final TypePaymentMethod.PayInfo info;

    public ShowOptionsPaymentDialogCommand(TypePaymentMethod.PayInfo payInfo) {
        super("showOptionsPaymentDialog", SkipStrategy.class);
        this.info = payInfo;
    }

    /**
     * The view must be a PaymentSelectionView, or the cast throws ClassCastException.
     */
    @Override
    public final void apply(MvpView view) {
        ((PaymentSelectionView) view).showOptionsPaymentDialog(this.info);
    }
}
