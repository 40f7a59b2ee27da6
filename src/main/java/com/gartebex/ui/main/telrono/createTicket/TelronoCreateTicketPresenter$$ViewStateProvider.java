package com.gartebex.ui.main.telrono.createTicket;

import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import telrono.ticket.TelronoCreateTicketViewState;

/**
 * What moxy-compiler would generate: MvpPresenter looks this class up by name for its view state.
 */
public class TelronoCreateTicketPresenter$$ViewStateProvider extends ViewStateProvider {
    /**
     * Returns a new view state on each call, so no two presenters share one.
     */
    @Override
    public MvpViewState getViewState() {
        return new TelronoCreateTicketViewState();
    }
}
