package com.gartebex.ui.main.telrono.createTicket;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dancosoft.taxi.client.R;
import com.gartebex.ui.customView.PagingRecyclerView;

import telrono.ticket.TelronoPagingListener;
import telrono.ticket.TelronoPagingSecondListener;

/**
 * The create-ticket screen: holds its presenter and has its two paged lists (origin, then
 * destination addresses) ask the presenter for their pages. The presenter's view is attached by
 * its caller.
 */
public class TelronoCreateTicketFragment extends Fragment {
    /**
     * Created with the fragment and kept for its life. The paging listeners get the fragment, not
     * the presenter.
     */
    private final TelronoCreateTicketPresenter presenter = new TelronoCreateTicketPresenter();

    public TelronoCreateTicketPresenter getPresenter() {
        return presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot must stay false: the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_telrono_create_ticket, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Both lists are looked up after inflation. A layout without either id gives null from
        // findViewById, and setPagingListener then throws. The origin list gets the first listener
        // and the destination list the second.
        super.onViewCreated(view, savedInstanceState);
        ((PagingRecyclerView) view.findViewById(R.id.telronoOriginAddressesList))
                .setPagingListener(new TelronoPagingListener(this));
        ((PagingRecyclerView) view.findViewById(R.id.telronoDestinationAddressesList))
                .setPagingListener(new TelronoPagingSecondListener(this));
    }
}
