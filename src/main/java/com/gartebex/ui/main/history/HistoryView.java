package com.gartebex.ui.main.history;

import moxy.MvpView;

/**
 * Moxy view of its view state.
 */
public interface HistoryView extends MvpView {
    void removeItem(int i);
    void showLoadError();
    void updateHistoryList();
}
