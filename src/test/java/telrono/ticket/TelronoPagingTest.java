/*
 * Drives the ticket screen's presenter through its two address lists. Each list has its own paging
 * key: "from" for origin addresses and "to" for destination addresses. Each page request is
 * recorded as "page key", and the load it came with is kept so its callback can be answered later.
 * One test shows that an answered page reaches the view method for its own list. The other shows
 * that a list asks for its next page at its end only after new items arrive.
 */
package telrono.ticket;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dancosoft.taxi.client.R;
import com.gartebex.models.ui.LoadHitchhikeUiModel;
import com.gartebex.ui.customView.PagingRecyclerView;
import com.gartebex.ui.main.telrono.createTicket.TelronoCreateTicketFragment;
import com.gartebex.ui.main.telrono.createTicket.TelronoCreateTicketPresenter;
import com.gartebex.ui.main.telrono.createTicket.TelronoCreateTicketView;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TelronoPagingTest {
    private final List<String> requests = new ArrayList<>();
    private final List<LoadHitchhikeUiModel> loads = new ArrayList<>();
    private TelronoCreateTicketFragment fragment;

    @Before
    public void showScreen() {
        fragment = new TelronoCreateTicketFragment();
        TelronoCreateTicketPresenter presenter = fragment.getPresenter();
        presenter.firstPagingKey = "from";
        presenter.secondPagingKey = "to";
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The loader subscribes after the lists asked for their first pages: the requests waited.
        presenter.loadRequests.subscribe(load -> {
            loads.add(load);
            requests.add(load.getPage() + " " + load.getPagingKey());
        });
    }

    @Test
    public void eachListsPageRequestReachesTheLoaderAndItsPageTheView() throws Throwable {
        assertEquals(Arrays.asList("1 from", "1 to"), requests);
        List<String> shown = new ArrayList<>();
        // The proxy view returns an identity hash for calls without arguments. It compares by
        // identity for equals. Every other call is recorded as its method name and first argument.
        fragment.getPresenter().attachView((TelronoCreateTicketView) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class[] {TelronoCreateTicketView.class},
                (proxy, method, args) -> args == null ? System.identityHashCode(proxy)
                        : method.getName().equals("equals") ? proxy == args[0]
                        : shown.add(method.getName() + " " + args[0])));
        // The answers go in reverse order: the "to" load is answered before the "from" load. This
        // shows routing follows each load's key, not the order the answers arrive.
        loads.get(1).getCallback().accept(Collections.singletonList("Park lane"));
        loads.get(0).getCallback().accept(Collections.singletonList("Main street"));
        assertEquals(Arrays.asList("showDestinationAddresses [Park lane]", "showOriginAddresses [Main street]"),
                shown);
    }

    /** Rows of plain text, as many as count says. */
    static final class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * The count can be changed so the test can grow the list and then announce the inserted
         * rows.
         */
        int count = 40;

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the
            // TextView.
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText("row " + position);
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }

    @Test
    public void aListAsksForTheNextPageAtItsEndOnlyAfterNewItems() {
        PagingRecyclerView list = fragment.requireView().findViewById(R.id.telronoDestinationAddressesList);
        Rows rows = new Rows();
        list.setAdapter(rows);
        // Idling the main looper runs the pending layout. Setting the adapter alone asks for no
        // page.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("1 from", "1 to"), requests);
        list.scrollBy(0, 100000);
        // Scrolling back a little and reaching the end again asks for nothing more, since no rows
        // were added.
        list.scrollBy(0, -100);
        list.scrollBy(0, 100000);
        assertEquals(Arrays.asList("1 from", "1 to", "2 to"), requests);
        rows.count = 80;
        // 40 rows are added after the first 40. Reaching the new end then asks for page 3 of the
        // "to" list.
        rows.notifyItemRangeInserted(40, 40);
        shadowOf(Looper.getMainLooper()).idle();
        list.scrollBy(0, 100000);
        assertEquals(Arrays.asList("1 from", "1 to", "2 to", "3 to"), requests);
    }
}
