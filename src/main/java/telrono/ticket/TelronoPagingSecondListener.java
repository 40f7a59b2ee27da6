/*
 * Feeds the presenter's loadRequests stream with page requests for the list keyed by
 * secondPagingKey, tagging each with a callback built with 4 instead of the first listener's 5.
 */
package telrono.ticket;

import com.gartebex.models.ui.LoadHitchhikeUiModel;
import com.gartebex.ui.customView.PagingRecyclerView;
import com.gartebex.ui.main.telrono.createTicket.TelronoCreateTicketFragment;
import com.gartebex.ui.main.telrono.createTicket.TelronoCreateTicketPresenter;

public final class TelronoPagingSecondListener implements PagingRecyclerView.PagingListener{

    public final TelronoCreateTicketFragment fragment;

    public TelronoPagingSecondListener(TelronoCreateTicketFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadPage(int page) {
        TelronoCreateTicketPresenter presenter = this.fragment.getPresenter();

        // The page number from the recycler view is passed through unchanged, and the listener
        // itself keeps no paging state.
        LoadHitchhikeUiModel loadCommand =
                new LoadHitchhikeUiModel(page,
                        presenter.secondPagingKey,
                        new TelronoPresenterCallback(presenter, 4));

        presenter.loadRequests.onNext(loadCommand);
    }
}
