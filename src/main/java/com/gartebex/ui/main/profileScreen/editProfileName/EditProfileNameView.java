package com.gartebex.ui.main.profileScreen.editProfileName;

import moxy.MvpView;

/**
 * The screen that EditProfileNameViewState drives; the caller hands the view in,
 * as Moxy's attachView does.
 */
public interface EditProfileNameView extends MvpView {
    void hideKeyboard();
    /**
     * The error comes as finished text, not as an id.
     */
    void showNameError(String message);
}
