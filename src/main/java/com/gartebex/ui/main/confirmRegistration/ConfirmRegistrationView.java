package com.gartebex.ui.main.confirmRegistration;

import moxy.MvpView;

/**
 * The screen that ConfirmRegistrationViewState drives; the caller hands the view in,
 * as Moxy's attachView does.
 */
public interface ConfirmRegistrationView extends MvpView {
    /**
     * Every call here returns void, so a view state can queue it and replay it to a view that
     * attaches later.
     */
    void hideKeyboard();
    void hideRequestCallButton();
    void hideRequestSMSButton();
    void hideWaitCount();
    void showErrorMessage(String message);
    void showInvalidSMSCodeDialog();
    void showRequestCallButton();
    void showRequestSMSButton();
    void showSmsCodeMessage(String message, boolean flag);
    void showTimeLeft(int timeLeft);
    void showWaitCount();
}
