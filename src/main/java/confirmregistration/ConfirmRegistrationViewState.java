/*
 * Mirrors ConfirmRegistrationView calls into Moxy's command queue and forwards them to the
 * attached views, so the registration screen can be rebuilt by replay after it reattaches. Each
 * method builds a command and hands it to beforeApply. It returns early when no view is attached;
 * otherwise it calls the same method on each view and then afterApply. Calls without arguments use
 * IndexedViewCommand, whose index must match the case in its apply switch that calls the same
 * method. Calls with arguments wrap them in a command built from those values.
 */
package confirmregistration;

import app.basecommands.IntViewCommand;

import com.gartebex.ui.main.confirmRegistration.ConfirmRegistrationView;

import app.ui.orderCommands.OrderProcessingViewCommand;

import app.textcommands.StringCommand;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public final class ConfirmRegistrationViewState extends MvpViewState<ConfirmRegistrationView>
    implements ConfirmRegistrationView
{
    @Override
    public final void hideKeyboard()
    {
        // AddToEndSingleStrategy drops any queued command with the same tag and appends this one,
        // so replay gives only the latest hideKeyboard.
        OrderProcessingViewCommand orderProcessingViewCommand = new OrderProcessingViewCommand("hideKeyboard", 27, AddToEndSingleStrategy.class);
        viewCommands.beforeApply(orderProcessingViewCommand);
        // With no view attached, the command stays queued from beforeApply and the method returns
        // without afterApply; the next view to attach gets it by replay.
        if (hasNotView())
        {
            return;
        } else
        {
            for (ConfirmRegistrationView view : views)
            {
                view.hideKeyboard();
            }
            viewCommands.afterApply(orderProcessingViewCommand);
            return;
        }
    }

    @Override
    public final void hideRequestCallButton()
    {
        // hideRequestCallButton and showRequestCallButton have different tags, so if both were
        // called a replay runs both, and the one called later is applied last.
        OrderProcessingViewCommand orderProcessingViewCommand = new OrderProcessingViewCommand("hideRequestCallButton", 28, AddToEndSingleStrategy.class);
        viewCommands.beforeApply(orderProcessingViewCommand);
        if (hasNotView())
        {
            return;
        } else
        {
            for (ConfirmRegistrationView view : views)
            {
                view.hideRequestCallButton();
            }
            viewCommands.afterApply(orderProcessingViewCommand);
            return;
        }
    }

    @Override
    public final void hideRequestSMSButton()
    {
        OrderProcessingViewCommand orderProcessingViewCommand = new OrderProcessingViewCommand("hideRequestSMSButton", 29, AddToEndSingleStrategy.class);
        viewCommands.beforeApply(orderProcessingViewCommand);
        if (hasNotView())
        {
            return;
        } else
        {
            for (ConfirmRegistrationView view : views)
            {
                view.hideRequestSMSButton();
            }
            viewCommands.afterApply(orderProcessingViewCommand);
            return;
        }
    }

    @Override
    public final void hideWaitCount()
    {
        // Index 0 makes IndexedViewCommand.apply call hideWaitCount on replay; the tag, not the
        // index, is what AddToEndSingleStrategy matches when replacing an older entry.
        IndexedViewCommand indexedViewCommand = new IndexedViewCommand("hideWaitCount", 0, AddToEndSingleStrategy.class);
        viewCommands.beforeApply(indexedViewCommand);
        if (hasNotView())
        {
            return;
        } else
        {
            for (ConfirmRegistrationView view : views)
            {
                view.hideWaitCount();
            }
            viewCommands.afterApply(indexedViewCommand);
            return;
        }
    }

    @Override
    public final void showErrorMessage(String message)
    {
        StringCommand stringcommand = new StringCommand(message, 20);
        viewCommands.beforeApply(stringcommand);
        if (hasNotView())
        {
            return;
        }
        for (ConfirmRegistrationView view : views)
        {
            view.showErrorMessage(message);
        }
        viewCommands.afterApply(stringcommand);
    }

    @Override
    public final void showInvalidSMSCodeDialog()
    {
        // Index 1 maps to showInvalidSMSCodeDialog in IndexedViewCommand.apply; the dialog call
        // stays queued and is replayed to a view that attaches later, unless a later command with
        // the same tag replaces it.
        IndexedViewCommand indexedViewCommand = new IndexedViewCommand("showInvalidSMSCodeDialog", 1, AddToEndSingleStrategy.class);
        viewCommands.beforeApply(indexedViewCommand);
        if (hasNotView())
        {
            return;
        } else
        {
            for (ConfirmRegistrationView view : views)
            {
                view.showInvalidSMSCodeDialog();
            }
            viewCommands.afterApply(indexedViewCommand);
            return;
        }
    }

    @Override
    public final void showRequestCallButton()
    {
        // Index 2 here and 3 in showRequestSMSButton must stay equal to the apply cases that call
        // these methods; a changed number would replay a different view method.
        IndexedViewCommand indexedViewCommand = new IndexedViewCommand("showRequestCallButton", 2, AddToEndSingleStrategy.class);
        viewCommands.beforeApply(indexedViewCommand);
        if (hasNotView())
        {
            return;
        } else
        {
            for (ConfirmRegistrationView view : views)
            {
                view.showRequestCallButton();
            }
            viewCommands.afterApply(indexedViewCommand);
            return;
        }
    }

    @Override
    public final void showRequestSMSButton()
    {
        IndexedViewCommand indexedViewCommand = new IndexedViewCommand("showRequestSMSButton", 3, AddToEndSingleStrategy.class);
        viewCommands.beforeApply(indexedViewCommand);
        if (hasNotView())
        {
            return;
        } else
        {
            for (ConfirmRegistrationView view : views)
            {
                view.showRequestSMSButton();
            }
            viewCommands.afterApply(indexedViewCommand);
            return;
        }
    }

    @Override
    public final void showSmsCodeMessage(String message, boolean flag)
    {
        // Mode 0 sends replay to showSmsCodeMessage; mode 1 would replay setAddress on a
        // GeocodingView.
        AddressViewCommand addressviewcommand = new AddressViewCommand(message, flag, 0);
        viewCommands.beforeApply(addressviewcommand);
        if (hasNotView())
        {
            return;
        }
        for (ConfirmRegistrationView view : views)
        {
            view.showSmsCodeMessage(message, flag);
        }
        viewCommands.afterApply(addressviewcommand);
    }

    @Override
    public final void showTimeLeft(int timeLeft)
    {
        IntViewCommand intviewcommand = new IntViewCommand(timeLeft, 12);
        viewCommands.beforeApply(intviewcommand);
        if (hasNotView())
        {
            return;
        }
        // Every attached view receives the same timeLeft; afterApply runs only after all of them
        // have been updated.
        for (ConfirmRegistrationView view : views)
        {
            view.showTimeLeft(timeLeft);
        }
        viewCommands.afterApply(intviewcommand);
    }

    @Override
    public final void showWaitCount()
    {
        // Index 4 replays showWaitCount. Its tag differs from hideWaitCount's, so both can stay
        // queued. For example, after show, hide, show the queue holds hide then show, and replay
        // ends with the count shown.
        IndexedViewCommand indexedViewCommand = new IndexedViewCommand("showWaitCount", 4, AddToEndSingleStrategy.class);
        viewCommands.beforeApply(indexedViewCommand);
        if (hasNotView())
        {
            return;
        } else
        {
            for (ConfirmRegistrationView view : views)
            {
                view.showWaitCount();
            }
            viewCommands.afterApply(indexedViewCommand);
            return;
        }
    }

}
