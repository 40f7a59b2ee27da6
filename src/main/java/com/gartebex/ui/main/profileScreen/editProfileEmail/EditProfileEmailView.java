package com.gartebex.ui.main.profileScreen.editProfileEmail;

import moxy.MvpView;

/**
 * The screen that EditProfileEmailViewState drives; the caller hands the view in,
 * as Moxy's attachView does.
 */
public interface EditProfileEmailView extends MvpView {
    void hideKeyboard();
    /**
     * The error comes as finished text, not as an id.
     */
    void showEmailError(String message);
}
