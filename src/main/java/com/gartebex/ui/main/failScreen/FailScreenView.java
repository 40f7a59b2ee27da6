package com.gartebex.ui.main.failScreen;

import moxy.MvpView;

/**
 * Moxy view of its view state.
 */
public interface FailScreenView extends MvpView {
    void checkInternetConnection();
    void restartActivity();
    void showErrorMessage(int errorStatus);
}
