package com.gartebex.ui.main.profileScreen.editProfileEmail;

import moxy.MvpView;

/**
 * Moxy view of its view state.
 */
public interface EditProfileEmailView extends MvpView {
    void hideKeyboard();
    void showEmailError(String val);
}
