package com.gartebex.ui.main.telrono.filterScreen;

import moxy.MvpView;

/**
 * The calls that the shared commands replay on this screen; its view state is outside this
 * part.
 */
public interface TelronoFilterView extends MvpView {
    void applyFilters();
    void closeFilters();
    /**
     * Showing and hiding progress are separate calls, so each show needs a matching hide.
     */
    void hideProgress();
    void resetFilters();
    void showProgress();
}
