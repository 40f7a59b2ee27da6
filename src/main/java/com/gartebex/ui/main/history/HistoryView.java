package com.gartebex.ui.main.history;

import moxy.MvpView;

/**
 * The screen that HistoryViewState drives; the caller hands the view in,
 * as Moxy's attachView does.
 */
public interface HistoryView extends MvpView {
    /**
     * Void methods, so the view state can queue the calls and replay them.
     */
    void removeItem(int position);
    void showLoadError();
    void updateHistoryList();
}
