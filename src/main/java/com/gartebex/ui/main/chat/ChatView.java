package com.gartebex.ui.main.chat;

import moxy.MvpView;

/**
 * Moxy view of its view state.
 */
public interface ChatView extends MvpView {
    void moveBack();
    void showMessage(String s);
}
