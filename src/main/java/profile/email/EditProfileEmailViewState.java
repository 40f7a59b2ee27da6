/*
 * Relays email-edit screen commands to every attached EditProfileEmailView through Moxy's
 * view-state queue. Each method wraps its arguments in a command, has viewCommands record it
 * first, calls the same method on each attached view, then calls afterApply. With no view attached
 * it returns right after recording, so replay on a later attach depends on the command's strategy.
 */
package profile.email;

import app.map.MultiViewCommand;

import com.gartebex.ui.main.profileScreen.editProfileEmail.EditProfileEmailView;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

import textcommands.StringViewCommand;

public final class EditProfileEmailViewState extends MvpViewState<EditProfileEmailView> implements EditProfileEmailView {

    @Override
    public void hideKeyboard() {
        // AddToEndSingleStrategy keeps one pending hideKeyboard in the queue, so repeated calls
        // made while detached replay only once.
        MultiViewCommand viewCommand = new MultiViewCommand("hideKeyboard", 14, AddToEndSingleStrategy.class);

        viewCommands.beforeApply(viewCommand);

        if (hasNotView()) {
            return;
        }
        Iterator<EditProfileEmailView> iterator = views.iterator();

        while (iterator.hasNext()) {
            EditProfileEmailView createEditFragment = iterator.next();
            createEditFragment.hideKeyboard();
        }
        viewCommands.afterApply(viewCommand);
    }

    @Override
    public void showEmailError(String message) {
        StringViewCommand viewCommand = new StringViewCommand(message, 12);
        this.viewCommands.beforeApply(viewCommand);

        if (this.hasNotView()) {
            return;
        }
       Iterator<EditProfileEmailView> iterator = views.iterator();

        while (iterator.hasNext()) {
            EditProfileEmailView createEditFragment = iterator.next();
            createEditFragment.showEmailError(message);
        }
        viewCommands.afterApply(viewCommand);
    }
}
