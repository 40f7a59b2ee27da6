package com.gartebex.ui.main.history.historyDetails;

import moxy.MvpView;

/**
 * The calls that the shared commands replay on this screen; its view state is outside this
 * part.
 */
public interface HistoryDetailsView extends MvpView {
    /**
     * Void methods, so the view state can queue the calls and replay them.
     */
    void closeDetails();
    void showDetails();
    void showDetailsError();
}
