package com.gartebex.ui.main.profileScreen.editProfileName;

import moxy.MvpView;

/**
 * Moxy view of its view state.
 */
public interface EditProfileNameView extends MvpView {
    void hideKeyboard();
    void showNameError(String val);
}
