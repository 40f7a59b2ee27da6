package com.gartebex.ui.main.telrono.editTicket;

import moxy.MvpView;

/**
 * The calls that the shared commands replay on this screen; its view state is outside this
 * part.
 */
public interface TelronoEditTicketView extends MvpView {
    /**
     * Showing and hiding progress are separate calls, so each show needs a matching hide.
     */
    void hideProgress();
    void onTicketSaved();
    void showProgress();
}
