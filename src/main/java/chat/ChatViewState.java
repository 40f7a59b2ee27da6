package chat;

import com.gartebex.ui.main.chat.ChatView;

import java.util.Iterator;

import app.ui.orderCommands.OrderProcessingViewCommand;

import app.textcommands.StringCommand;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.strategy.SkipStrategy;

public final class ChatViewState extends MvpViewState implements ChatView
{
    @Override
    public final void moveBack()
    {
        // The command is recorded before the view check, so a view attached later still gets it
        // replayed under SkipStrategy rules.
        final OrderProcessingViewCommand orderProcessingViewCommand = new OrderProcessingViewCommand("moveBack", 26, SkipStrategy.class);
        viewCommands.beforeApply(orderProcessingViewCommand);
        if (hasNotView())
        {
            return;
        } else
        {
            // The empty loop body is intended: the update step of the for header calls moveBack on
            // each attached view.
            for (Iterator iterator = views.iterator(); iterator.hasNext(); ((ChatView)iterator.next()).moveBack()) { }
            viewCommands.afterApply(orderProcessingViewCommand);
            return;
        }
    }

    @Override
    public final void showMessage(String s)
    {
        // The number picks which view method this command replays; it has to match the index that
        // StringCommand maps to showMessage.
        StringCommand stringcommand = new StringCommand(s, 19);
        viewCommands.beforeApply(stringcommand);
        if (hasNotView())
        {
            return;
        }
        for (Iterator iterator = views.iterator(); iterator.hasNext(); ((ChatView)iterator.next()).showMessage(s)) { }
        viewCommands.afterApply(stringcommand);
    }
}
