package confirmregistration;

import app.basecommands.IntViewCommand;

import com.gartebex.ui.main.confirmRegistration.ConfirmRegistrationView;

import java.util.Iterator;

import app.ui.orderCommands.OrderProcessingViewCommand;

import app.textcommands.StringCommand;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * Each method records its command before checking for a view, so a view that attaches later gets
 * the state replayed under AddToEndSingleStrategy.
 */
public final class ConfirmRegistrationViewState extends MvpViewState
    implements ConfirmRegistrationView
{
    @Override
    public final void hideKeyboard()
    {
        // Index 27 has to select hideKeyboard inside OrderProcessingViewCommand; the numbering is
        // separate from IndexedViewCommand's.
        final OrderProcessingViewCommand orderProcessingViewCommand = new OrderProcessingViewCommand("hideKeyboard", 27, AddToEndSingleStrategy.class);
        viewCommands.beforeApply(orderProcessingViewCommand);
        if (hasNotView())
        {
            return;
        } else
        {
            for (Iterator iterator = views.iterator(); iterator.hasNext(); ((ConfirmRegistrationView)iterator.next()).hideKeyboard()) { }
            viewCommands.afterApply(orderProcessingViewCommand);
            return;
        }
    }

    @Override
    public final void hideRequestCallButton()
    {
        // Index 28 has to map to hideRequestCallButton in OrderProcessingViewCommand.
        final OrderProcessingViewCommand orderProcessingViewCommand = new OrderProcessingViewCommand("hideRequestCallButton", 28, AddToEndSingleStrategy.class);
        viewCommands.beforeApply(orderProcessingViewCommand);
        if (hasNotView())
        {
            return;
        } else
        {
            for (Iterator iterator = views.iterator(); iterator.hasNext(); ((ConfirmRegistrationView)iterator.next()).hideRequestCallButton()) { }
            viewCommands.afterApply(orderProcessingViewCommand);
            return;
        }
    }

    @Override
    public final void hideRequestSMSButton()
    {
        // Index 29 has to map to hideRequestSMSButton in OrderProcessingViewCommand.
        final OrderProcessingViewCommand orderProcessingViewCommand = new OrderProcessingViewCommand("hideRequestSMSButton", 29, AddToEndSingleStrategy.class);
        viewCommands.beforeApply(orderProcessingViewCommand);
        if (hasNotView())
        {
            return;
        } else
        {
            for (Iterator iterator = views.iterator(); iterator.hasNext(); ((ConfirmRegistrationView)iterator.next()).hideRequestSMSButton()) { }
            viewCommands.afterApply(orderProcessingViewCommand);
            return;
        }
    }

    @Override
    public final void hideWaitCount()
    {
        // Index 0 is the hideWaitCount case in IndexedViewCommand's switch; changing it would send
        // a different view method on replay.
        final IndexedViewCommand indexedViewCommand = new IndexedViewCommand("hideWaitCount", 0, AddToEndSingleStrategy.class);
        viewCommands.beforeApply(indexedViewCommand);
        if (hasNotView())
        {
            // With no view attached, the command stays queued for replay and afterApply is
            // skipped.
            return;
        } else
        {
            for (Iterator iterator = views.iterator(); iterator.hasNext(); ((ConfirmRegistrationView)iterator.next()).hideWaitCount()) { }
            viewCommands.afterApply(indexedViewCommand);
            return;
        }
    }

    @Override
    public final void showErrorMessage(String s)
    {
        // Index 20 has to map to showErrorMessage inside StringCommand.
        StringCommand stringcommand = new StringCommand(s, 20);
        viewCommands.beforeApply(stringcommand);
        if (hasNotView())
        {
            return;
        }
        for (Iterator iterator = views.iterator(); iterator.hasNext(); ((ConfirmRegistrationView)iterator.next()).showErrorMessage(s)) { }
        viewCommands.afterApply(stringcommand);
    }

    @Override
    public final void showInvalidSMSCodeDialog()
    {
        // Index 1 matches IndexedViewCommand's showInvalidSMSCodeDialog case.
        final IndexedViewCommand indexedViewCommand = new IndexedViewCommand("showInvalidSMSCodeDialog", 1, AddToEndSingleStrategy.class);
        viewCommands.beforeApply(indexedViewCommand);
        if (hasNotView())
        {
            return;
        } else
        {
            for (Iterator iterator = views.iterator(); iterator.hasNext(); ((ConfirmRegistrationView)iterator.next()).showInvalidSMSCodeDialog()) { }
            viewCommands.afterApply(indexedViewCommand);
            return;
        }
    }

    @Override
    public final void showRequestCallButton()
    {
        final IndexedViewCommand indexedViewCommand = new IndexedViewCommand("showRequestCallButton", 2, AddToEndSingleStrategy.class);
        viewCommands.beforeApply(indexedViewCommand);
        if (hasNotView())
        {
            return;
        } else
        {
            for (Iterator iterator = views.iterator(); iterator.hasNext(); ((ConfirmRegistrationView)iterator.next()).showRequestCallButton()) { }
            viewCommands.afterApply(indexedViewCommand);
            return;
        }
    }

    @Override
    public final void showRequestSMSButton()
    {
        final IndexedViewCommand indexedViewCommand = new IndexedViewCommand("showRequestSMSButton", 3, AddToEndSingleStrategy.class);
        viewCommands.beforeApply(indexedViewCommand);
        if (hasNotView())
        {
            return;
        } else
        {
            for (Iterator iterator = views.iterator(); iterator.hasNext(); ((ConfirmRegistrationView)iterator.next()).showRequestSMSButton()) { }
            viewCommands.afterApply(indexedViewCommand);
            return;
        }
    }

    @Override
    public final void showSmsCodeMessage(String s, boolean flag)
    {
        // Mode 0 sends replay to showSmsCodeMessage; mode 1 would replay setAddress on a
        // GeocodingView.
        AddressViewCommand addressviewcommand = new AddressViewCommand(s, flag, 0);
        viewCommands.beforeApply(addressviewcommand);
        if (hasNotView())
        {
            return;
        }
        for (Iterator iterator = views.iterator(); iterator.hasNext(); ((ConfirmRegistrationView)iterator.next()).showSmsCodeMessage(s, flag)) { }
        viewCommands.afterApply(addressviewcommand);
    }

    @Override
    public final void showTimeLeft(int i)
    {
        // Index 12 has to map to showTimeLeft inside IntViewCommand; the int value is stored for
        // replay.
        IntViewCommand intviewcommand = new IntViewCommand(i, 12);
        viewCommands.beforeApply(intviewcommand);
        if (hasNotView())
        {
            return;
        }
        for (Iterator iterator = views.iterator(); iterator.hasNext(); ((ConfirmRegistrationView)iterator.next()).showTimeLeft(i)) { }
        viewCommands.afterApply(intviewcommand);
    }

    @Override
    public final void showWaitCount()
    {
        // Index 4 matches IndexedViewCommand's showWaitCount case.
        final IndexedViewCommand indexedViewCommand = new IndexedViewCommand("showWaitCount", 4, AddToEndSingleStrategy.class);
        viewCommands.beforeApply(indexedViewCommand);
        if (hasNotView())
        {
            return;
        } else
        {
            for (Iterator iterator = views.iterator(); iterator.hasNext(); ((ConfirmRegistrationView)iterator.next()).showWaitCount()) { }
            viewCommands.afterApply(indexedViewCommand);
            return;
        }
    }

}
