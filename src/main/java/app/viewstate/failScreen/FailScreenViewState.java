/*
 * Stands between a presenter and the fail-screen views, recording each call so views that attach
 * later still get it. Each method builds a command, registers it with viewCommands through
 * beforeApply, returns early when no view is attached, and otherwise calls the same method on
 * every attached view before reporting afterApply. Parameterless calls share ViewActionCommand,
 * with an index matching its switch.
 */
package app.viewstate.failScreen;

import app.basecommands.IntViewCommand;

import com.gartebex.ui.main.failScreen.FailScreenView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import app.departure.ViewActionCommand;

public final class FailScreenViewState extends MvpViewState<FailScreenView> implements FailScreenView {

    @Override
    public final void showErrorMessage(int errorStatus) {
        IntViewCommand command = new IntViewCommand(errorStatus, 13);
        viewCommands.beforeApply(command);
        // With no view attached, the command already registered in beforeApply is kept for the
        // next attach, so returning here does not drop the call; only afterApply is skipped.
        if (hasNotView()) return;
        for (FailScreenView view : views) {
            view.showErrorMessage(errorStatus);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void checkInternetConnection() {
        // Index 6 must match the FailScreenView case in ViewActionCommand.apply; the
        // AddToEndSingleStrategy class adds the command to the end of the stored list.
        ViewActionCommand command = new ViewActionCommand(
                "checkInternetConnection", 6, AddToEndSingleStrategy.class);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (FailScreenView view : views) {
            view.checkInternetConnection();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void restartActivity() {
        // Index 7 selects restartActivity; it runs once, on the attached views or else on the next
        // view that attaches, and is not replayed after that.
        ViewActionCommand command = new ViewActionCommand(
                "restartActivity", 7, OneExecutionStateStrategy.class);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (FailScreenView view : views) {
            view.restartActivity();
        }
        viewCommands.afterApply(command);
    }
}
