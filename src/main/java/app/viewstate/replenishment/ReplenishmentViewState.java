/*
 * Forwards showMessage to every attached ReplenishmentView and records it through viewCommands so
 * a view that attaches later can receive it.
 */
package app.viewstate.replenishment;

import com.gartebex.ui.main.paymentMethods.replenishment.ReplenishmentView;

import moxy.viewstate.MvpViewState;

import app.textcommands.StringCommand;

public final class ReplenishmentViewState extends MvpViewState<ReplenishmentView> implements ReplenishmentView {

    @Override
    public final void showMessage(String message) {
        // The message string is stored in the command for replay to views that attach after this
        // call.
        StringCommand command = new StringCommand(message, 26);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (ReplenishmentView view : views) {
            view.showMessage(message);
        }
        viewCommands.afterApply(command);
    }
}
