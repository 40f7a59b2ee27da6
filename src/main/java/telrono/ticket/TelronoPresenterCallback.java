package telrono.ticket;

import com.gartebex.ui.main.telrono.createTicket.TelronoCreateTicketPresenter;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

/**
 * Takes a loaded page to the presenter's list it was asked for: 5 the first (origin) list, 4 the
 * second (destination) list.
 */
public final class TelronoPresenterCallback implements Consumer<List> {
    public final TelronoCreateTicketPresenter presenter;
    public final int kind;

    public TelronoPresenterCallback(TelronoCreateTicketPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(List page) {
        // Any other kind drops the page. Note 5 is the first list and 4 the second, not the
        // reverse.
        switch (kind) {
            case 5:
                presenter.showFirstPage(page);
                break;
            case 4:
                presenter.showSecondPage(page);
                break;
        }
    }
}
