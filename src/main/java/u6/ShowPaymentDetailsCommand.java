/*
 * Carries one showPaymentDetails call through Moxy's view state; under SkipStrategy it runs only
 * on views attached when issued, and is not kept for a view that attaches later.
 */
package u6;

import com.gartebex.models.TypePaymentMethod;
import com.gartebex.ui.main.paymentMethods.selection.PaymentSelectionView;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Replays showPaymentDetails with the PayInfo captured when the command was created.
 */
public final class ShowPaymentDetailsCommand extends ViewCommand {
    public final TypePaymentMethod.PayInfo info;

    public ShowPaymentDetailsCommand(TypePaymentMethod.PayInfo payInfo) {
        super("showPaymentDetails", SkipStrategy.class);
        this.info = payInfo;
    }

    /**
     * Throws ClassCastException unless the view is a PaymentSelectionView.
     */
    @Override
    public final void apply(MvpView mvpView) {
        ((PaymentSelectionView) mvpView).showPaymentDetails(this.info);
    }
}
