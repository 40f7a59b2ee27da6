package u6;

import app.basecommands.IntViewCommand;

import com.gartebex.models.TypePaymentMethod;
import com.gartebex.ui.main.paymentMethods.selection.PaymentSelectionView;

import java.util.Iterator;
import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import app.departure.ViewActionCommand;

/**
 * Every method follows the same order: beforeApply, stop if no view is attached, call each
 * attached view, then afterApply.
 */
public final class PaymentSelectionViewState extends MvpViewState implements PaymentSelectionView {
    @Override
    public final void hideAddPaymentMethod() {
        // AddToEndSingleStrategy keeps one hideAddPaymentMethod command queued, so a view that
        // attaches later still hides the option.
        ViewActionCommand viewActionCommand = new ViewActionCommand("hideAddPaymentMethod", 20, AddToEndSingleStrategy.class);
        this.viewCommands.beforeApply(viewActionCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((PaymentSelectionView) it.next()).hideAddPaymentMethod();
        }
        this.viewCommands.afterApply(viewActionCommand);
    }

    @Override
    public final void showNetworkError() {
        // The codes 19, 20 and 21 passed to ViewActionCommand select the view method to call on
        // replay; they must stay in step with that class's switch.
        ViewActionCommand viewActionCommand = new ViewActionCommand("showNetworkError", 21, SkipStrategy.class);
        this.viewCommands.beforeApply(viewActionCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((PaymentSelectionView) it.next()).showNetworkError();
        }
        this.viewCommands.afterApply(viewActionCommand);
    }

    @Override
    public final void removePaymentMethod(int i) {
        // Code 16 tells IntViewCommand to call removePaymentMethod; the int is the argument passed
        // to it.
        IntViewCommand intViewCommand = new IntViewCommand(i, 16);
        this.viewCommands.beforeApply(intViewCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((PaymentSelectionView) it.next()).removePaymentMethod(i);
        }
        this.viewCommands.afterApply(intViewCommand);
    }

    @Override
    public final void dismissRefreshAnimation() {
        ViewActionCommand viewActionCommand = new ViewActionCommand("dismissRefreshAnimation", 19, SkipStrategy.class);
        this.viewCommands.beforeApply(viewActionCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((PaymentSelectionView) it.next()).dismissRefreshAnimation();
        }
        this.viewCommands.afterApply(viewActionCommand);
    }

    @Override // com.gartebex.ui.main.paymentMethods.selection.PaymentSelectionView
    public final void showOptionsPaymentDialog(TypePaymentMethod.PayInfo payInfo) {
        ShowOptionsPaymentDialogCommand showOptionsPaymentDialogCommand = new ShowOptionsPaymentDialogCommand(payInfo);
        // The command is recorded even when no view is attached; the strategy declared on
        // ShowOptionsPaymentDialogCommand decides whether it is replayed.
        this.viewCommands.beforeApply(showOptionsPaymentDialogCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((PaymentSelectionView) it.next()).showOptionsPaymentDialog(payInfo);
        }
        this.viewCommands.afterApply(showOptionsPaymentDialogCommand);
    }

    @Override // com.gartebex.ui.main.paymentMethods.selection.PaymentSelectionView
    public final void showPaymentDetails(TypePaymentMethod.PayInfo payInfo) {
        ShowPaymentDetailsCommand showPaymentDetailsCommand = new ShowPaymentDetailsCommand(payInfo);
        this.viewCommands.beforeApply(showPaymentDetailsCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((PaymentSelectionView) it.next()).showPaymentDetails(payInfo);
        }
        this.viewCommands.afterApply(showPaymentDetailsCommand);
    }

    @Override // com.gartebex.ui.main.paymentMethods.selection.PaymentSelectionView
    public final void showPaymentMethods(List list) {
        // The list reference is stored in the command and handed unchanged to each view.
        ShowPaymentMethodsCommand showPaymentMethodsCommand = new ShowPaymentMethodsCommand(list);
        this.viewCommands.beforeApply(showPaymentMethodsCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((PaymentSelectionView) it.next()).showPaymentMethods(list);
        }
        this.viewCommands.afterApply(showPaymentMethodsCommand);
    }
}
