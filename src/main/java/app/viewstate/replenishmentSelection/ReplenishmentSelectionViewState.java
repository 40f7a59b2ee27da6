/*
 * Relays replenishment-selection calls to attached views and records each in viewCommands so views
 * attaching later can be brought up to date. Every method builds its command, calls beforeApply,
 * returns when no view is attached, invokes the method on each attached view, then calls
 * afterApply. Parameterless calls use ViewActionCommand with indexes 14 to 16, matching the
 * ReplenishmentSelectionView cases in its switch.
 */
package app.viewstate.replenishmentSelection;

import app.basecommands.IntViewCommand;

import app.viewcommands.BalanceCommand;

import com.gartebex.ui.main.paymentMethods.replenishment.selection.ReplenishmentSelectionView;

import java.util.ArrayList;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

import app.departure.ViewActionCommand;

public final class ReplenishmentSelectionViewState extends MvpViewState<ReplenishmentSelectionView> implements ReplenishmentSelectionView {

    @Override
    public final void showBalance(float balance, String userCurrency) {
        // Balance and currency are stored together, so a replay shows the amount with the currency
        // it was sent with.
        BalanceCommand command = new BalanceCommand(balance, userCurrency);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (ReplenishmentSelectionView view : views) {
            view.showBalance(balance, userCurrency);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void showSuccessfulDebtPayDialog() {
        // Index 16 must stay paired with showSuccessfulDebtPayDialog in ViewActionCommand.apply;
        // index 15 or 14 would toggle the pay text instead.
        ViewActionCommand command = new ViewActionCommand(
                "showSuccessfulDebtPayDialog", 16, AddToEndSingleStrategy.class);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (ReplenishmentSelectionView view : views) {
            view.showSuccessfulDebtPayDialog();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void setItems(ArrayList items) {
        // Built with only the list, so the command type itself identifies setItems; the same list
        // reference is forwarded to the views.
        ArrayListViewCommand command = new ArrayListViewCommand(items);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (ReplenishmentSelectionView view : views) {
            view.setItems(items);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void showReplenishmentSelectionGoToPayTextView() {
        // Show uses index 15 and hide uses 14; swapping them would make a replay produce the
        // opposite visibility.
        ViewActionCommand command = new ViewActionCommand(
                "showReplenishmentSelectionGoToPayTextView", 15, AddToEndSingleStrategy.class);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (ReplenishmentSelectionView view : views) {
            view.showReplenishmentSelectionGoToPayTextView();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void hideReplenishmentSelectionGoToPayTextView() {
        ViewActionCommand command = new ViewActionCommand(
                "hideReplenishmentSelectionGoToPayTextView", 14, AddToEndSingleStrategy.class);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (ReplenishmentSelectionView view : views) {
            view.hideReplenishmentSelectionGoToPayTextView();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void selectPaymentMethod(int paymentMethod) {
        // The payment method value is stored in the command, so a later view is given the same
        // selection that attached views get here.
        IntViewCommand command = new IntViewCommand(paymentMethod, 14);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (ReplenishmentSelectionView view : views) {
            view.selectPaymentMethod(paymentMethod);
        }
        viewCommands.afterApply(command);
    }
}
