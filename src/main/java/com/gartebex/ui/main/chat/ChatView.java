package com.gartebex.ui.main.chat;

import moxy.MvpView;

/**
 * The screen that ChatViewState drives; the caller hands the view in,
 * as Moxy's attachView does.
 */
public interface ChatView extends MvpView {
    /**
     * Void methods, so the view state can queue the calls and replay them.
     */
    void moveBack();
    void showMessage(String message);
}
