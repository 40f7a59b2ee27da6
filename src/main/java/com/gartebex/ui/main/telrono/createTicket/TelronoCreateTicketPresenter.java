package com.gartebex.ui.main.telrono.createTicket;

import com.gartebex.models.ui.LoadHitchhikeUiModel;

import io.reactivex.rxjava3.subjects.Subject;
import io.reactivex.rxjava3.subjects.UnicastSubject;

import java.util.List;

import moxy.MvpPresenter;

/**
 * Presenter of the create-ticket screen's two address lists: it queues their page requests on
 * loadRequests, for the loader that subscribes, and shows the loaded pages through its view state.
 */
public class TelronoCreateTicketPresenter extends MvpPresenter<TelronoCreateTicketView> {
    /** Paging keys of the first (origin) and second (destination) lists. */
    public String firstPagingKey;
    /**
     * Both keys start null, and nothing in this class sets them.
     */
    public String secondPagingKey;
    /** Holds the requests until the loader subscribes, then hands each on as it comes. */
    public final Subject<LoadHitchhikeUiModel> loadRequests = UnicastSubject.create();

    /**
     * Goes through getViewState(), not a view, so it can be called while no view is attached.
     */
    public void showFirstPage(List page) {
        getViewState().showOriginAddresses(page);
    }

    public void showSecondPage(List page) {
        getViewState().showDestinationAddresses(page);
    }
}
