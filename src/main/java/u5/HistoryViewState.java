package u5;

import app.basecommands.IntViewCommand;

import com.gartebex.ui.main.history.HistoryView;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.strategy.SkipStrategy;

import app.departure.ViewActionCommand;

/**
 * Each method records its command in viewCommands before checking for views, so a view attached
 * later can replay it.
 */
public final class HistoryViewState extends MvpViewState implements HistoryView {
    @Override // com.gartebex.ui.main.history.HistoryView
    public final void removeItem(int i) {
        // The second argument picks which view method IntViewCommand calls; 15 must match
        // removeItem in that class.
        IntViewCommand intViewCommand = new IntViewCommand(i, 15);
        this.viewCommands.beforeApply(intViewCommand);
        // With no view attached the command stays recorded but afterApply is skipped.
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((HistoryView) it.next()).removeItem(i);
        }
        this.viewCommands.afterApply(intViewCommand);
    }

    @Override // com.gartebex.ui.main.history.HistoryView
    public final void updateHistoryList() {
        // SkipStrategy commands are not kept for replay, so a list refresh issued while detached
        // is lost.
        ViewActionCommand viewActionCommand = new ViewActionCommand("updateHistoryList", 18, SkipStrategy.class);
        this.viewCommands.beforeApply(viewActionCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((HistoryView) it.next()).updateHistoryList();
        }
        this.viewCommands.afterApply(viewActionCommand);
    }

    @Override // com.gartebex.ui.main.history.HistoryView
    public final void showLoadError() {
        ViewActionCommand viewActionCommand = new ViewActionCommand("showLoadError", 17, SkipStrategy.class);
        this.viewCommands.beforeApply(viewActionCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((HistoryView) it.next()).showLoadError();
        }
        this.viewCommands.afterApply(viewActionCommand);
    }
}
