/*
 * Relays chat view calls through Moxy's view state. Each method first records a command with the
 * queue, then, if views are attached, calls the same method on each of them and lets the queue's
 * strategy react afterwards.
 */
package chat;

import com.gartebex.ui.main.chat.ChatView;

import app.ui.orderCommands.OrderProcessingViewCommand;

import app.textcommands.StringCommand;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.strategy.SkipStrategy;

public final class ChatViewState extends MvpViewState<ChatView> implements ChatView
{
    @Override
    public final void moveBack()
    {
        // SkipStrategy keeps this command out of the replay queue, so a view that attaches later
        // never receives moveBack.
        OrderProcessingViewCommand orderProcessingViewCommand = new OrderProcessingViewCommand("moveBack", 26, SkipStrategy.class);
        viewCommands.beforeApply(orderProcessingViewCommand);
        if (hasNotView())
        {
            return;
        } else
        {
            for (ChatView view : views)
            {
                view.moveBack();
            }
            viewCommands.afterApply(orderProcessingViewCommand);
            return;
        }
    }

    @Override
    public final void showMessage(String message)
    {
        StringCommand stringcommand = new StringCommand(message, 19);
        viewCommands.beforeApply(stringcommand);
        if (hasNotView())
        {
            return;
        }
        for (ChatView view : views)
        {
            view.showMessage(message);
        }
        viewCommands.afterApply(stringcommand);
    }
}
