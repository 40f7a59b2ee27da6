package com.gartebex.ui.main.profileScreen;

import moxy.MvpView;

/**
 * The calls that the shared commands replay on this screen; its view state is outside this
 * part.
 */
public interface ProfileView extends MvpView {
    /**
     * No call here carries data; each opens, closes or asks for confirmation.
     */
    void closeProfile();
    void openEditEmail();
    void openEditName();
    void openEditPhone();
    void showDeleteAccountDialog();
    void showLogoutDialog();
}
