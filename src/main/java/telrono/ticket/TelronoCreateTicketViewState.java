/*
 * Relays the ticket-creation screen's state changes from its presenter to every attached
 * TelronoCreateTicketView through Moxy's view-state queue. Every method follows one pattern: wrap
 * the arguments in a command object, let viewCommands.beforeApply record it under that command's
 * strategy, and stop there if no view is attached. Otherwise it calls the same method with the
 * same arguments on each attached view and finishes with afterApply. A call made while detached
 * lasts only as long as its strategy allows, and the SkipStrategy commands built here by name are
 * dropped rather than replayed when a view attaches later.
 */
package telrono.ticket;

import app.map.MultiViewCommand;
import app.viewcommands.IntPairCommand;

import com.gartebex.ui.main.telrono.createTicket.TelronoCreateTicketView;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;

import listcommands.ListCommand;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.strategy.SkipStrategy;

import pricecommands.ShowPriceCommand;

import textcommands.StringViewCommand;

public final class TelronoCreateTicketViewState extends MvpViewState<TelronoCreateTicketView> implements TelronoCreateTicketView {

    /**
     * The error text is forwarded as given, with no null or empty check in this layer, so the
     * meaning of an empty value is decided by the view.
     */
    @Override
    public void showOriginError(String val) {
        StringViewCommand viewCommand = new StringViewCommand(val, 5);
        viewCommands.beforeApply(viewCommand);

        // Returning here skips afterApply, so afterApply only follows an actual delivery to views.
        if (hasNotView()) {
            return;
        }
        Iterator<TelronoCreateTicketView> iterator = views.iterator();

        while (iterator.hasNext()) {
            TelronoCreateTicketView telronoCreateTicketView = iterator.next();
            telronoCreateTicketView.showOriginError(val);
        }
        viewCommands.afterApply(viewCommand);
    }

    /**
     * Uses SkipStrategy, so a readiness signal raised while no view is attached is lost and is not
     * shown to a view that attaches afterwards.
     */
    @Override
    public void readyForCreateTicket() {


        final MultiViewCommand viewCommand = new MultiViewCommand("readyForCreateTicket", 13, SkipStrategy.class);
        this.viewCommands.beforeApply(viewCommand);

        if (hasNotView()) return;
        Iterator<TelronoCreateTicketView> iterator = views.iterator();

        while (iterator.hasNext()) {
            TelronoCreateTicketView telronoCreateTicketView = iterator.next();
            telronoCreateTicketView.readyForCreateTicket();
        }


        this.viewCommands.afterApply(viewCommand);
    }

    /**
     * The date arrives already as a string, and no parsing or formatting happens between presenter
     * and view.
     */
    @Override
    public void showDepartureDate(String val) {
        StringViewCommand viewCommand = new StringViewCommand(val, 4);
        viewCommands.beforeApply(viewCommand);

        if (hasNotView()) {
            return;
        }
        Iterator<TelronoCreateTicketView> iterator = views.iterator();

        while (iterator.hasNext()) {
            TelronoCreateTicketView telronoCreateTicketView = iterator.next();
            telronoCreateTicketView.showDepartureDate(val);
        }
        viewCommands.afterApply(viewCommand);
    }

    /**
     * Sent through its own command, separate from showDepartureDate, so each call carries only the
     * arrival string.
     */
    @Override
    public void showArrivalDate(String val) {
        StringViewCommand viewCommand = new StringViewCommand(val, 8);
        viewCommands.beforeApply(viewCommand);

        if (hasNotView()) {
            return;
        }
        Iterator<TelronoCreateTicketView> iterator = views.iterator();

        while (iterator.hasNext()) {
            TelronoCreateTicketView telronoCreateTicketView = iterator.next();
            telronoCreateTicketView.showArrivalDate(val);
        }
        viewCommands.afterApply(viewCommand);
    }

    /**
     * Both ints are passed on unchanged and in the same order, to the command and to each view,
     * and no ordering or range check is made here.
     */
    @Override
    public void showTimeRange(int val1, int val2) {
        IntPairCommand viewCommand = new IntPairCommand(val1, val2, 3);
        viewCommands.beforeApply(viewCommand);

        if (hasNotView()) {
            return;
        }
        Iterator<TelronoCreateTicketView> iterator = views.iterator();

        while (iterator.hasNext()) {
            TelronoCreateTicketView telronoCreateTicketView = iterator.next();
            telronoCreateTicketView.showTimeRange(val1, val2);
        }
        viewCommands.afterApply(viewCommand);
    }

    /**
     * The hint string goes to views untouched, while showPrice carries the numeric value through a
     * separate command.
     */
    @Override
    public void showPriceHint(String val) {
        StringViewCommand viewCommand = new StringViewCommand(val, 7);
        viewCommands.beforeApply(viewCommand);

        if (hasNotView()) {
            return;
        }
        Iterator<TelronoCreateTicketView> iterator = views.iterator();

        while (iterator.hasNext()) {
            TelronoCreateTicketView telronoCreateTicketView = iterator.next();
            telronoCreateTicketView.showPriceHint(val);
        }
        viewCommands.afterApply(viewCommand);
    }

    /**
     * The distance is passed as text, so units and rounding are fixed before this call.
     */
    @Override
    public void showDistance(String val) {
        StringViewCommand viewCommand = new StringViewCommand(val, 6);
        viewCommands.beforeApply(viewCommand);

        if (hasNotView()) {
            return;
        }
        Iterator<TelronoCreateTicketView> iterator = views.iterator();

        while (iterator.hasNext()) {
            TelronoCreateTicketView telronoCreateTicketView = iterator.next();
            telronoCreateTicketView.showDistance(val);
        }
        viewCommands.afterApply(viewCommand);
    }

    /**
     * Forwards the note text as given to every attached view.
     */
    @Override
    public void showNote(String val) {
        StringViewCommand viewCommand = new StringViewCommand(val, 11);
        viewCommands.beforeApply(viewCommand);

        if (hasNotView()) {
            return;
        }
        Iterator<TelronoCreateTicketView> iterator = views.iterator();

        while (iterator.hasNext()) {
            TelronoCreateTicketView telronoCreateTicketView = iterator.next();
            telronoCreateTicketView.showNote(val);
        }
        viewCommands.afterApply(viewCommand);
    }

    /**
     * The BigDecimal reaches views as the same object the caller passed, with no rounding or scale
     * change applied in this class.
     */
    @Override
    public void showPrice(BigDecimal val) {
        ShowPriceCommand viewCommand = new ShowPriceCommand(val, 2);
        viewCommands.beforeApply(viewCommand);

        if (hasNotView()) {
            return;
        }
        Iterator<TelronoCreateTicketView> iterator = views.iterator();

        while (iterator.hasNext()) {
            TelronoCreateTicketView telronoCreateTicketView = iterator.next();
            telronoCreateTicketView.showPrice(val);
        }
        viewCommands.afterApply(viewCommand);
    }

    /**
     * SkipStrategy again: a clear made while detached is dropped, so a view attaching later is not
     * told to clear its origin list.
     */
    @Override
    public void clearOriginAddresses() {
        MultiViewCommand viewCommand = new MultiViewCommand("clearOriginAddresses", 12, SkipStrategy.class);

        viewCommands.beforeApply(viewCommand);

        if (hasNotView()) {
            return;
        }
        Iterator<TelronoCreateTicketView> iterator = views.iterator();

        while (iterator.hasNext()) {
            TelronoCreateTicketView telronoCreateTicketView = iterator.next();
            telronoCreateTicketView.clearOriginAddresses();
        }
        viewCommands.afterApply(viewCommand);
    }

    /**
     * Each view receives the caller's List reference itself, so changes the caller makes to that
     * list afterwards are visible to views that already received it.
     */
    @Override
    public void showOriginAddresses(List val) {
        ListCommand viewCommand = new ListCommand(val, 5);
        viewCommands.beforeApply(viewCommand);

        if (hasNotView()) {
            return;
        }
        Iterator<TelronoCreateTicketView> iterator = views.iterator();

        while (iterator.hasNext()) {
            TelronoCreateTicketView telronoCreateTicketView = iterator.next();
            telronoCreateTicketView.showOriginAddresses(val);
        }
        viewCommands.afterApply(viewCommand);
    }

    /**
     * Same SkipStrategy behaviour as clearOriginAddresses, applied to the destination list.
     */
    @Override
    public void clearDestinationAddresses() {
        MultiViewCommand viewCommand = new MultiViewCommand("clearDestinationAddresses", 11, SkipStrategy.class);

    viewCommands.beforeApply(viewCommand);

        if (hasNotView()) {
        return;
    }
        Iterator<TelronoCreateTicketView> iterator = views.iterator();

        while (iterator.hasNext()) {
        TelronoCreateTicketView telronoCreateTicketView = iterator.next();
        telronoCreateTicketView.clearDestinationAddresses();
    }
        viewCommands.afterApply(viewCommand);
    }

    /**
     * Works like showOriginAddresses with its own command, and the raw List type means element
     * types are not checked at compile time here.
     */
    @Override
    public void showDestinationAddresses(List val) {
        ListCommand viewCommand = new ListCommand(val, 6);
        viewCommands.beforeApply(viewCommand);

        if (hasNotView()) {
            return;
        }
        Iterator<TelronoCreateTicketView> iterator = views.iterator();

        while (iterator.hasNext()) {
            TelronoCreateTicketView telronoCreateTicketView = iterator.next();
            telronoCreateTicketView.showDestinationAddresses(val);
        }

        viewCommands.afterApply(viewCommand);
    }

    /**
     * Like showTimeRange, the two ints are forwarded in order with no check that the first does
     * not exceed the second.
     */
    @Override
    public void showSeatsRange(int val1, int val2) {
        IntPairCommand viewCommand = new IntPairCommand(val1, val2, 4);
        viewCommands.beforeApply(viewCommand);

        if (hasNotView()) {
            return;
        }
        Iterator<TelronoCreateTicketView> iterator = views.iterator();

        while (iterator.hasNext()) {
            TelronoCreateTicketView telronoCreateTicketView = iterator.next();
            telronoCreateTicketView.showSeatsRange(val1, val2);
        }
        viewCommands.afterApply(viewCommand);
    }

    /**
     * The three ints go to the command and to each view in the same positions, and nothing here
     * checks that they form a valid date.
     */
    @Override
    public void showDate(int val1, int val2, int val3) {
        IntTripleViewCommand viewCommand = new IntTripleViewCommand(val1, val2, val3, 0);
        viewCommands.beforeApply(viewCommand);

        if (hasNotView()) {
            return;
        }
        Iterator<TelronoCreateTicketView> iterator = views.iterator();

        while (iterator.hasNext()) {
            TelronoCreateTicketView telronoCreateTicketView = iterator.next();
            telronoCreateTicketView.showDate(val1, val2, val3);
        }
        viewCommands.afterApply(viewCommand);
    }

    /**
     * The title string is forwarded as given to each attached view.
     */
    @Override
    public void showTitle(String val) {
        StringViewCommand viewCommand = new StringViewCommand(val, 10);
        viewCommands.beforeApply(viewCommand);

        if (hasNotView()) {
            return;
        }
        Iterator<TelronoCreateTicketView> iterator = views.iterator();

        while (iterator.hasNext()) {
            TelronoCreateTicketView telronoCreateTicketView = iterator.next();
            telronoCreateTicketView.showTitle(val);
        }
        viewCommands.afterApply(viewCommand);
    }

    /**
     * Forwards the description text unchanged to each attached view once the command has been
     * recorded.
     */
    @Override
    public void showDescription(String val) {
        StringViewCommand viewCommand = new StringViewCommand(val, 9);
        viewCommands.beforeApply(viewCommand);

        if (hasNotView()) {
            return;
        }
        Iterator<TelronoCreateTicketView> iterator = views.iterator();

        while (iterator.hasNext()) {
            TelronoCreateTicketView telronoCreateTicketView = iterator.next();
            telronoCreateTicketView.showDescription(val);
        }
        viewCommands.afterApply(viewCommand);
    }
}
