package com.gartebex.ui.main.failScreen;

import moxy.MvpView;

/**
 * The screen that FailScreenViewState drives; the caller hands the view in,
 * as Moxy's attachView does.
 */
public interface FailScreenView extends MvpView {
    /**
     * Void methods, so the view state can queue the calls and replay them.
     */
    void checkInternetConnection();
    void restartActivity();
    void showErrorMessage(int errorStatus);
}
