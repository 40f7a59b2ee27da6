/*
 * Relays name-edit screen commands to every attached EditProfileNameView through Moxy's view-state
 * queue. Each method records the command, returns early if no view is attached, and otherwise
 * calls each view and then afterApply.
 */
package profile.name;

import app.map.MultiViewCommand;

import com.gartebex.ui.main.profileScreen.editProfileName.EditProfileNameView;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.strategy.SkipStrategy;

import textcommands.StringViewCommand;

public final class EditProfileNameViewState extends MvpViewState<EditProfileNameView> implements EditProfileNameView {

    @Override
    public void hideKeyboard() {
        // Under SkipStrategy the command is not kept, so a hideKeyboard made while no view is
        // attached is dropped, not replayed on attach.
        MultiViewCommand viewCommand = new MultiViewCommand("hideKeyboard", 15, SkipStrategy.class);

        viewCommands.beforeApply(viewCommand);

        if (hasNotView()) {
            return;
        }
       Iterator<EditProfileNameView> iterator = views.iterator();
        while (iterator.hasNext()) {
            EditProfileNameView createEditFragment = iterator.next();
            createEditFragment.hideKeyboard();
        }
        viewCommands.afterApply(viewCommand);
    }

    @Override
    public void showNameError(String message) {
        StringViewCommand viewCommand = new StringViewCommand(message, 13);
        viewCommands.beforeApply(viewCommand);

        if (hasNotView()) {
            return;
        }
        // Views are called in the order the views collection iterates, each with the same message
        // string.
        Iterator<EditProfileNameView> iterator = views.iterator();

        while (iterator.hasNext()) {
            EditProfileNameView createEditFragment = iterator.next();
            createEditFragment.showNameError(message);
        }
        viewCommands.afterApply(viewCommand);
    }
}
