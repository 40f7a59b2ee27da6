/*
 * Moxy view state for the payment method selection screen. Every method follows the same order:
 * the command goes to the queue with beforeApply, is sent to each attached view, and is marked
 * with afterApply only when at least one view got it. The strategy on each command decides whether
 * it survives for a view that attaches later.
 */
package u6;

import app.basecommands.IntViewCommand;

import com.gartebex.models.TypePaymentMethod;
import com.gartebex.ui.main.paymentMethods.selection.PaymentSelectionView;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import app.departure.ViewActionCommand;

public final class PaymentSelectionViewState extends MvpViewState<PaymentSelectionView> implements PaymentSelectionView {
    @Override
    public final void hideAddPaymentMethod() {
        // AddToEndSingleStrategy keeps only the latest command of this name in the queue, so a
        // newly attached view still gets the add option hidden.
        ViewActionCommand viewActionCommand = new ViewActionCommand("hideAddPaymentMethod", 20, AddToEndSingleStrategy.class);
        this.viewCommands.beforeApply(viewActionCommand);
        if (hasNotView()) {
            return;
        }
        for (PaymentSelectionView view : views) {
            view.hideAddPaymentMethod();
        }
        this.viewCommands.afterApply(viewActionCommand);
    }

    @Override
    public final void showNetworkError() {
        // SkipStrategy: a network error reaches only the views present now and is not replayed
        // later.
        ViewActionCommand viewActionCommand = new ViewActionCommand("showNetworkError", 21, SkipStrategy.class);
        this.viewCommands.beforeApply(viewActionCommand);
        if (hasNotView()) {
            return;
        }
        for (PaymentSelectionView view : views) {
            view.showNetworkError();
        }
        this.viewCommands.afterApply(viewActionCommand);
    }

    @Override
    public final void removePaymentMethod(int position) {
        // The position is stored in the command so any replay targets the same list index.
        IntViewCommand intViewCommand = new IntViewCommand(position, 16);
        this.viewCommands.beforeApply(intViewCommand);
        if (hasNotView()) {
            return;
        }
        for (PaymentSelectionView view : views) {
            view.removePaymentMethod(position);
        }
        this.viewCommands.afterApply(intViewCommand);
    }

    @Override
    public final void dismissRefreshAnimation() {
        // Skipped for late views, since stopping an animation that started before they attached is
        // not queued.
        ViewActionCommand viewActionCommand = new ViewActionCommand("dismissRefreshAnimation", 19, SkipStrategy.class);
        this.viewCommands.beforeApply(viewActionCommand);
        if (hasNotView()) {
            return;
        }
        for (PaymentSelectionView view : views) {
            view.dismissRefreshAnimation();
        }
        this.viewCommands.afterApply(viewActionCommand);
    }

    @Override
    public final void showOptionsPaymentDialog(TypePaymentMethod.PayInfo payInfo) {
        // A dedicated command class keeps payInfo so the queue can pass the same object to the
        // view again.
        ShowOptionsPaymentDialogCommand showOptionsPaymentDialogCommand = new ShowOptionsPaymentDialogCommand(payInfo);
        this.viewCommands.beforeApply(showOptionsPaymentDialogCommand);
        if (hasNotView()) {
            return;
        }
        for (PaymentSelectionView view : views) {
            // Each attached view gets the same payInfo reference that the command holds.
            view.showOptionsPaymentDialog(payInfo);
        }
        this.viewCommands.afterApply(showOptionsPaymentDialogCommand);
    }

    @Override
    public final void showPaymentDetails(TypePaymentMethod.PayInfo payInfo) {
        // The strategy for this command is set inside ShowPaymentDetailsCommand, not here.
        ShowPaymentDetailsCommand showPaymentDetailsCommand = new ShowPaymentDetailsCommand(payInfo);
        this.viewCommands.beforeApply(showPaymentDetailsCommand);
        if (hasNotView()) {
            return;
        }
        for (PaymentSelectionView view : views) {
            view.showPaymentDetails(payInfo);
        }
        this.viewCommands.afterApply(showPaymentDetailsCommand);
    }

    @Override
    public final void showPaymentMethods(List list) {
        // The same list reference goes into the command and to each view.
        ShowPaymentMethodsCommand showPaymentMethodsCommand = new ShowPaymentMethodsCommand(list);
        this.viewCommands.beforeApply(showPaymentMethodsCommand);
        if (hasNotView()) {
            return;
        }
        for (PaymentSelectionView view : views) {
            view.showPaymentMethods(list);
        }
        // afterApply runs only after every attached view has received the list.
        this.viewCommands.afterApply(showPaymentMethodsCommand);
    }
}
