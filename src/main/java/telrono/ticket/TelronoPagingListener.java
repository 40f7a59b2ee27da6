/*
 * Turns each page request from a PagingRecyclerView into a LoadHitchhikeUiModel pushed onto the
 * create-ticket presenter's loadRequests stream.
 */
package telrono.ticket;

import com.gartebex.models.ui.LoadHitchhikeUiModel;
import com.gartebex.ui.customView.PagingRecyclerView;
import com.gartebex.ui.main.telrono.createTicket.TelronoCreateTicketFragment;
import com.gartebex.ui.main.telrono.createTicket.TelronoCreateTicketPresenter;

/**
 * Pages the list bound to presenter.firstPagingKey; results go back through a
 * TelronoPresenterCallback built with 5.
 */
public final class TelronoPagingListener implements PagingRecyclerView.PagingListener {

    public final TelronoCreateTicketFragment fragment;

    public TelronoPagingListener(TelronoCreateTicketFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadPage(int page) {
        // The presenter is looked up from the fragment on every request rather than stored, so
        // each load goes to whichever presenter the fragment returns at that moment.
        TelronoCreateTicketPresenter presenter = this.fragment.getPresenter();

        LoadHitchhikeUiModel loadCommand =
                new LoadHitchhikeUiModel(page,
                        presenter.firstPagingKey,
                        new TelronoPresenterCallback(presenter, 5));

        presenter.loadRequests.onNext(loadCommand);
    }
}
