/*
 * Moxy view state for the history screen. Each method builds a command, passes it to the command
 * queue, calls the same method on every attached view, and then reports it applied. beforeApply
 * runs even when no view is attached, so the command's strategy decides whether a later view
 * receives it.
 */
package u5;

import app.basecommands.IntViewCommand;

import com.gartebex.ui.main.history.HistoryView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.strategy.SkipStrategy;

import app.departure.ViewActionCommand;

public final class HistoryViewState extends MvpViewState<HistoryView> implements HistoryView {
    @Override
    public final void removeItem(int position) {
        // IntViewCommand carries the position so a replay removes the same index.
        IntViewCommand intViewCommand = new IntViewCommand(position, 15);
        this.viewCommands.beforeApply(intViewCommand);
        // With no views attached, afterApply is skipped and the command is left as beforeApply
        // handled it.
        if (hasNotView()) {
            return;
        }
        for (HistoryView view : views) {
            view.removeItem(position);
        }
        this.viewCommands.afterApply(intViewCommand);
    }

    @Override
    public final void updateHistoryList() {
        // With SkipStrategy, Moxy does not store this command, so a view that attaches later never
        // sees the update.
        ViewActionCommand viewActionCommand = new ViewActionCommand("updateHistoryList", 18, SkipStrategy.class);
        this.viewCommands.beforeApply(viewActionCommand);
        if (hasNotView()) {
            return;
        }
        for (HistoryView view : views) {
            view.updateHistoryList();
        }
        this.viewCommands.afterApply(viewActionCommand);
    }

    @Override
    public final void showLoadError() {
        // Also SkipStrategy, so the error is shown only to views attached right now.
        ViewActionCommand viewActionCommand = new ViewActionCommand("showLoadError", 17, SkipStrategy.class);
        this.viewCommands.beforeApply(viewActionCommand);
        if (hasNotView()) {
            return;
        }
        for (HistoryView view : views) {
            view.showLoadError();
        }
        this.viewCommands.afterApply(viewActionCommand);
    }
}
