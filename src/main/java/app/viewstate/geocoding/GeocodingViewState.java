/*
 * Relays geocoding-screen calls from a presenter to the attached GeocodingView instances while
 * recording them for views that attach later. Every method follows the same order: build a
 * command, pass it to viewCommands.beforeApply, stop if no view is attached, invoke the method on
 * each attached view, then call afterApply. Calls with arguments use a command type matching their
 * parameters, and parameterless calls use ViewActionCommand, whose index must equal the case in
 * its switch for the same GeocodingView method, here 8 to 13.
 */
package app.viewstate.geocoding;

import app.viewcommands.BooleanCommand;

import listcommands.ListCommand;

import com.gartebex.ui.main.geocodingScreen.GeocodingView;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import confirmregistration.AddressViewCommand;
import app.departure.ViewActionCommand;
import app.textcommands.StringCommand;

public final class GeocodingViewState extends MvpViewState<GeocodingView> implements GeocodingView {

    @Override
    public final void setAddress(String address, boolean flag) {
        // The address and flag are stored in the command so a view attaching later receives the
        // same pair that attached views get below.
        AddressViewCommand command = new AddressViewCommand(address, flag, 1);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (GeocodingView view : views) {
            view.setAddress(address, flag);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void showProfileAddresses() {
        // Index 13 maps to the GeocodingView cast in ViewActionCommand.apply; any other index
        // would call a different method or fail the cast.
        ViewActionCommand command = new ViewActionCommand(
                "showProfileAddresses", 13, AddToEndSingleStrategy.class);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (GeocodingView view : views) {
            view.showProfileAddresses();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void showGeocodingProgress(boolean geocoding) {
        // The boolean is kept in the command, so the progress state shown now is the value a later
        // view gets on replay.
        BooleanCommand command = new BooleanCommand(geocoding, 22);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (GeocodingView view : views) {
            view.showGeocodingProgress(geocoding);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void showNetworkError() {
        // Index 12, not 21: both GeocodingView and PaymentSelectionView declare showNetworkError,
        // and 21 would cast the view to PaymentSelectionView in apply.
        ViewActionCommand command = new ViewActionCommand(
                "showNetworkError", 12, AddToEndSingleStrategy.class);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (GeocodingView view : views) {
            view.showNetworkError();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void setChooseButton() {
        // Under SkipStrategy the command is not kept for replay, so only views attached now see
        // setChooseButton; with none attached the call has no effect.
        ViewActionCommand command = new ViewActionCommand(
                "setChooseButton", 9, SkipStrategy.class);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (GeocodingView view : views) {
            view.setChooseButton();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void hideKeyboard() {
        ViewActionCommand command = new ViewActionCommand(
                "hideKeyboard", 8, AddToEndSingleStrategy.class);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (GeocodingView view : views) {
            view.hideKeyboard();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void showAddresses(List list) {
        // The list reference goes both into the command and to each view, so later changes to that
        // list by the caller are visible to whichever holds it.
        ListCommand command = new ListCommand(list, 4);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (GeocodingView view : views) {
            view.showAddresses(list);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void setAddressName(String name) {
        StringCommand command = new StringCommand(name, 25);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (GeocodingView view : views) {
            view.setAddressName(name);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void setSkipButton() {
        // Uses AddToEndSingleStrategy unlike setChooseButton, so a view attaching later can still
        // receive setSkipButton while a skipped setChooseButton is never replayed.
        ViewActionCommand command = new ViewActionCommand(
                "setSkipButton", 10, AddToEndSingleStrategy.class);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (GeocodingView view : views) {
            view.setSkipButton();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void showDeleteButton() {
        // SkipStrategy again: a delete button shown while no view is attached is not restored when
        // one attaches.
        ViewActionCommand command = new ViewActionCommand(
                "showDeleteButton", 11, SkipStrategy.class);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (GeocodingView view : views) {
            view.showDeleteButton();
        }
        viewCommands.afterApply(command);
    }
}
