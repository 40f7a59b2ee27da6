/*
 * Starts MainActivity on orders read from JSON files, after putting each order on the shared
 * dispatch server, and checks the order screen through its views. It covers texts, visibility,
 * dialogs, the bottom sheet and the map. start stores the activity and the fragment's root view in
 * fields that every other helper reads, so each test calls start before clicking or reading, and a
 * later start replaces both. Every click idles the main looper so posted work and dialogs exist
 * before the next assertion. The dialog helpers always act on the latest dialog. The last test
 * drives the presenter directly through a recording proxy view.
 */
package com.gartebex.ui.main.orderProcessing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.ui.orderCommands.OrderProcessingAction;

import com.dancosoft.taxi.client.R;
import com.gartebex.interactors.OrderInteractor;
import com.gartebex.network.DispatchServer;
import com.gartebex.ui.common.map.mapImplementation.MapImplementationFragment;
import com.gartebex.ui.main.MainActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/** The order screen as MainActivity starts it, on orders held by the dispatch-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OrderProcessingScreenTest {
    /**
     * One server instance is shared across tests and with the activity. An order put in one test
     * stays unless deleted, so tests change the id when they need a separate order.
     */
    private static final DispatchServer SERVER = DispatchServer.getInstance();

    /**
     * Set by start. root stays null when the activity finished during start.
     */
    private MainActivity activity;
    private View root;

    @Test
    public void showsTheOrderInWork() throws Exception {
        start(order("work.json"));
        assertEquals("On the ride", text(R.id.orderStatusStateTextView));
        // texts joins every shown text under the car block with spaces, so one string checks both
        // content and order.
        assertEquals("Skoda Octavia White Number 1234 AB-4 Driver Ivan",
            texts(root.findViewById(R.id.itemCarContLinearLayout)));
        // The cost is split over four views: prefix, whole part, fractional part with its
        // separator, and currency. Joined with spaces they give the expected string.
        assertEquals("~ 12 .50 BYN", text(R.id.orderStatusCostPrefixTextView) + " "
            + text(R.id.orderStatusCostValueTextView) + " " + text(R.id.orderStatusCostValueKopTextView)
            + " " + text(R.id.orderStatusCostCurrencyShortTextView));
        assertEquals("Paid by bonuses: 1.5", text(R.id.orderStatusCostByBonusesTextView));
        assertEquals("Visa *4242", text(R.id.orderStatusNamePayTextView));
        assertEquals("Entrance from the yard", text(R.id.orderStatusCommentRouteContTextView));
        assertEquals("1. Lenina 1 2. Sovetskaya 10", texts(root.findViewById(R.id.orderStatusAddressContLinearLayout)));
        assertEquals("Ride: 10 Child seat: 2.5", texts(root.findViewById(R.id.orderStatusOptionsContLinearLayout)));
        // assertShown names the first view whose visibility is wrong.
        assertShown(true, R.id.orderStatusZoomFrameLayout, R.id.itemCarContLinearLayout,
            R.id.orderStatusChatImageView, R.id.orderStatusChatBadgeImageView, R.id.orderStatusCallImageView);
        assertShown(false, R.id.orderStatusLottieAnimationView, R.id.orderStatusButtonDeleteOrderTextView,
            R.id.orderStatusStateAdditionalTextView, R.id.orderStatusPreOrderTimeTextView,
            R.id.orderStatusFixPriceSceneRoot);
        assertNotNull(((android.widget.ImageView) root.findViewById(R.id.orderStatusIconPayImageView)).getDrawable());
        // The map is a child fragment of the order fragment, placed in the map container.
        assertTrue(fragment().getChildFragmentManager().findFragmentById(R.id.orderStatusContMapsFrameLayout)
            instanceof MapImplementationFragment);
    }

    @Test
    public void showsAReservedOrderWithItsPreOrderTime() throws Exception {
        start(order("reserved.json"));
        assertEquals("Order reserved", text(R.id.orderStatusStateTextView));
        assertEquals("Order for 07:15", text(R.id.orderStatusPreOrderTimeTextView));
        // A whole-number cost leaves the fractional view empty rather than showing a zero
        // fraction.
        assertEquals("9", text(R.id.orderStatusCostValueTextView));
        assertEquals("", text(R.id.orderStatusCostValueKopTextView));
        assertShown(true, R.id.orderStatusPreOrderTimeTextView, R.id.orderStatusButtonDeleteOrderTextView);
        assertShown(false, R.id.orderStatusZoomFrameLayout, R.id.itemCarContLinearLayout,
            R.id.orderStatusChatImageView, R.id.orderStatusChatBadgeImageView,
            R.id.orderStatusCostByBonusesTextView, R.id.orderStatusStateAdditionalTextView);

        // A cost that came with no detail lines shows an empty check.
        start(order("reserved.json").replace("\"id\": 43", "\"id\": 46")
            .replace(", \"details\": [{\"name\": \"Ride\", \"value\": \"9\"}]", ""));
        // With the details array cut out, the options list shows nothing. Id 46 keeps this order
        // apart from order 43, which is already on the server.
        assertEquals("", texts(root.findViewById(R.id.orderStatusOptionsContLinearLayout)));
        assertEquals("1. Airport 2. Lenina 1", texts(root.findViewById(R.id.orderStatusAddressContLinearLayout)));
    }

    @Test
    public void callDialogsDialTheDispatcherAndTheDriver() throws Exception {
        start(order("work.json"));
        // The second button of the first dialog dials directly, while the first button leads to a
        // second dialog.
        click(R.id.orderStatusCallImageView);
        assertEquals("WHOM TO CALL", dialogText(R.id.confirmDialogTitleTextView));
        clickDialog(R.id.confirmDialogSecondButton);
        // dialed takes the next started activity, a chooser, and checks the dial intent inside it.
        assertEquals("tel:+375000000000", dialed());

        click(R.id.orderStatusCallImageView);
        clickDialog(R.id.confirmDialogFirstButton);
        assertEquals("Call the driver", dialogText(R.id.confirmDialogTitleTextView));
        clickDialog(R.id.confirmDialogSecondButton);
        assertEquals("tel:+375291112233", dialed());
    }

    @Test
    public void callingADriverWithoutPhoneShowsTheError() throws Exception {
        start(order("reserved.json"));
        click(R.id.orderStatusCallImageView);
        // First button, then second: the driver path. For this order it is expected to show an
        // error text on the screen instead of dialing.
        clickDialog(R.id.confirmDialogFirstButton);
        clickDialog(R.id.confirmDialogSecondButton);
        assertTrue(texts((ViewGroup) root).contains("The driver cannot be called now"));
    }

    @Test
    public void deletingTheOrderAsksThenDeletesAndCloses() throws Exception {
        start(order("reserved.json"));
        click(R.id.orderStatusButtonDeleteOrderTextView);
        assertEquals("Delete the order?", dialogText(R.id.confirmDialogTitleTextView));
        // The first button declines: the order stays on the server and the activity stays open.
        clickDialog(R.id.confirmDialogFirstButton);
        assertNotNull(SERVER.getOrder(43));
        assertFalse(activity.isFinishing());

        click(R.id.orderStatusButtonDeleteOrderTextView);
        // The second button confirms: the server drops order 43, a message appears and the
        // activity finishes.
        clickDialog(R.id.confirmDialogSecondButton);
        assertNull(SERVER.getOrder(43));
        assertTrue(texts((ViewGroup) root).contains("The order has been deleted"));
        assertTrue(activity.isFinishing());

        // An order the server no longer holds closes the screen as soon as it opens.
        start(43);
        // start left root null here, because the activity was already finishing.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void changeOrderSheetOffersWhatTheStateAllows() throws Exception {
        // The five change-sheet items, in the order their flags are written by changeSheetItems.
        int[] items = {R.id.dialogChangeOrderParamsChangePaymentMethodTextView,
            R.id.dialogChangeOrderParamsAddressDetailsTextView, R.id.dialogChangeOrderParamsChangeOptionsTextView,
            R.id.dialogChangeOrderParamsChangeCommentTextView, R.id.dialogChangeOrderParamsDestinationAddressesTextView};
        // One digit per item, 1 when visible, so "00001" means only the destination addresses item
        // is shown.
        assertEquals("00001", changeSheetItems(order("work.json"), items));
        assertEquals("11110", changeSheetItems(order("reserved.json"), items));
        // A copy of the work order with another state and id 45, so order 42 on the server is not
        // overwritten.
        assertEquals("01010", changeSheetItems(order("work.json").replace("\"state\": 4", "\"state\": 3")
            .replace("\"id\": 42", "\"id\": 45"), items));

        // An item closes the sheet and opens the order's sheet in full; the cross only closes.
        clickDialog(R.id.dialogChangeOrderParamsChangeCommentTextView);
        // Acts on the sheet left open by the last changeSheetItems call. Choosing the comment item
        // closes it, and the order's sheet is expected to be expanded.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheetState());
        click(R.id.orderStatusButtonChangeOrderTextView);
        clickDialog(R.id.dialogChangeOrderParamsCloseImageView);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void headerSwitchesTheSheetZoomReachesTheMapAndChatClearsTheBadge() throws Exception {
        start(order("work.json"));
        // The header toggles the bottom sheet: the first tap expands it and the second collapses
        // it.
        click(R.id.orderStatusHeaderView);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheetState());
        click(R.id.orderStatusHeaderView);
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheetState());

        // The map shows its zoom as text: two plus taps and one minus tap take it from 15 to 16.
        assertEquals("Map, zoom 15", texts(root.findViewById(R.id.orderStatusContMapsFrameLayout)));
        click(R.id.orderStatusZoomPlusImageView);
        click(R.id.orderStatusZoomPlusImageView);
        click(R.id.orderStatusZoomMinusImageView);
        assertEquals("Map, zoom 16", texts(root.findViewById(R.id.orderStatusContMapsFrameLayout)));

        click(R.id.orderStatusChatImageView);
        assertShown(false, R.id.orderStatusChatBadgeImageView);
    }

    @Test
    public void fixedPriceDialogOffersStepsAndSendsThePrice() throws Exception {
        start(order("create.json"));
        assertShown(true, R.id.orderStatusFixPriceSceneRoot, R.id.orderStatusLottieAnimationView);
        click(R.id.orderStatusFixedPriceImageView);
        // settle advances the looper clock by a second, so the scene transition's delayed work
        // runs.
        settle();
        // The price scene reads step, price, step, with 0.5 BYN on either side of 8 BYN.
        assertEquals("0.5 BYN 8 BYN 0.5 BYN", texts(root.findViewById(R.id.orderStatusFixPriceSceneRoot)));
        click(R.id.orderStatusMinusPriceTextView);
        // Minus from the starting 8 is expected to leave 8, so the price does not step below it.
        assertEquals("8 BYN", text(R.id.orderStatusPriceTextView));
        click(R.id.orderStatusPlusPriceTextView);
        click(R.id.orderStatusPlusPriceTextView);
        // Two plus steps of 0.5 from 8 give 8.5 and then 9.
        assertEquals("9 BYN", text(R.id.orderStatusPriceTextView));

        // Tapping the price sends it. After settling, order 44 on the server holds "9.00" as its
        // fixed cost and the screen shows 9.
        click(R.id.orderStatusPriceTextView);
        settle();
        assertEquals("9.00", new JSONObject(SERVER.getOrder(44)).getJSONObject("cost").getString("fixed"));
        assertEquals("9", text(R.id.orderStatusCostValueTextView));
        // The price scene has been replaced, so its price view is no longer in the hierarchy.
        assertNull(root.findViewById(R.id.orderStatusPriceTextView));
        // The new button scene opens the dialog again, on the fixed price.
        click(R.id.orderStatusFixedPriceImageView);
        // The fixed-price button opens the dialog again, now starting from 9.
        assertEquals("9 BYN", text(R.id.orderStatusPriceTextView));
    }

    @Test
    public void toolbarNavigationGoesBack() throws Exception {
        start(order("work.json"));
        Toolbar toolbar = root.findViewById(R.id.toolbar);
        // The navigation button is an ImageButton child of the Toolbar with no id of its own, so
        // it is found by type.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void orderProcessingActionsDrawNotifyOnceRefreshAndClose() throws Exception {
        // The order goes on the server before the presenter loads it.
        SERVER.putOrder(order("work.json"));
        // The presenter is built without the activity, on the same server and the order-id
        // DataStore.
        OrderProcessingPresenter presenter = new OrderProcessingPresenter(new OrderInteractor(SERVER, OrderInteractor.preferences(RuntimeEnvironment.getApplication())));
        presenter.getOrderInteractor().setOrderId(42);
        // Data is loaded before any view attaches, so the recording view only sees what is
        // delivered on attach.
        presenter.updateData();
        List<String> calls = new ArrayList<>();
        presenter.attachView(recordingView(calls));
        // The one-time notice arrives exactly once, and showMapFragment comes last.
        assertEquals(1, calls.stream().filter("showOneTimeNotice"::equals).count());
        assertEquals("showMapFragment", calls.get(calls.size() - 1));

        // Cleared so only the calls made by the actions below are checked.
        calls.clear();
        // invoke returns Kotlin's Unit instance.
        assertSame(Unit.INSTANCE, new OrderProcessingAction(presenter, 2).invoke());
        new OrderProcessingAction(presenter, 1).invoke();
        new OrderProcessingAction(presenter, 0).invoke();
        new OrderProcessingAction(presenter, 3).invoke();
        // Together the four actions, run with codes 2, 1, 0 and 3 in that order, must record
        // exactly this sequence. showMessage carries the deleted-order string id.
        assertEquals("[refreshOrderState, showMapFragment, showMessage " + R.string.ordering_deleted
            + ", closeScreen]", calls.toString());
    }

    /**
     * Starts the given order, opens the change sheet and returns one visibility digit per item.
     */
    private String changeSheetItems(String json, int[] items) throws Exception {
        start(json);
        click(R.id.orderStatusButtonChangeOrderTextView);
        StringBuilder shown = new StringBuilder();
        for (int item : items) {
            // Only VISIBLE counts as 1; GONE and INVISIBLE both give 0.
            shown.append(ShadowDialog.getLatestDialog().findViewById(item).getVisibility() == View.VISIBLE ? 1 : 0);
        }
        return shown.toString();
    }

    private static String order(String file) throws Exception {
        // A relative path, resolved against the working directory, which must therefore be the
        // module root.
        return new String(Files.readAllBytes(Paths.get("src/test/resources/orders", file)), StandardCharsets.UTF_8);
    }

    private void start(String json) throws Exception {
        // Puts the order on the server before starting, so the activity can find it by id.
        SERVER.putOrder(json);
        start(new JSONObject(json).getLong("id"));
    }

    private void start(long id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
            .putExtra(MainActivity.EXTRA_ORDER_ID, id);
        // setup runs the activity through create, start and resume.
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Runs the work posted during startup before the screen is read.
        idle();
        // A finishing activity gets no root, and the helpers that read root then fail.
        root = activity.isFinishing() ? null : fragment().requireView();
    }

    private OrderProcessingFragment fragment() {
        // The order fragment is looked up in android.R.id.content.
        return (OrderProcessingFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the scene transitions run to their end. */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private void click(int id) {
        root.findViewById(id).performClick();
        idle();
    }

    private static void clickDialog(int id) {
        // Acts on the newest dialog Robolectric has recorded, whether or not it is still showing.
        // dialogText asserts that it is showing.
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        idle();
    }

    private static String dialogText(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private String text(int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The texts shown under a view, space-separated, in layout order. */
    private static String texts(View view) {
        // A hidden view contributes nothing, and neither do its children.
        if (!view.isShown()) return "";
        // A TextView starts the string with its own text; any other view starts empty.
        StringBuilder all = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() : "");
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String child = texts(((ViewGroup) view).getChildAt(i));
                // Empty child texts are skipped and spaces go only between non-empty parts, so
                // "Ride:" and "10" join as "Ride: 10".
                if (!child.isEmpty()) all.append(all.length() > 0 ? " " : "").append(child);
            }
        }
        return all.toString();
    }

    private void assertShown(boolean shown, int... ids) {
        for (int id : ids) {
            // The view's resource entry name is the failure message.
            assertEquals(root.getResources().getResourceEntryName(id), shown,
                root.findViewById(id).getVisibility() == View.VISIBLE);
        }
    }

    private int sheetState() {
        // from reads the BottomSheetBehavior set on the sheet view's layout params.
        return BottomSheetBehavior.from(root.findViewById(R.id.viewOrderStatusBottomSheet)).getState();
    }

    private String dialed() {
        // The next started activity is expected to be a chooser wrapping the dial intent in
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent dial = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        return dial.getDataString();
    }

    /** A second view of the presenter that records the calls it gets, by name (and int argument). */
    private static OrderProcessingView recordingView(List<String> calls) {
        // Unlike the fragment, this proxy records calls by name only. Object's methods are
        // answered by identity and are not recorded.
        return (OrderProcessingView) Proxy.newProxyInstance(OrderProcessingView.class.getClassLoader(),
            new Class<?>[]{OrderProcessingView.class}, (proxy, method, args) -> {
                switch (method.getName()) {
                    case "hashCode": return System.identityHashCode(proxy);
                    case "equals": return proxy == args[0];
                    case "toString": return "recordingView";
                    default:
                        // A call whose first argument is an Integer is recorded with that value,
                        // for example showMessage with the string id. All other calls are recorded
                        // by name alone.
                        calls.add(method.getName() + (args != null && args[0] instanceof Integer ? " " + args[0] : ""));
                        return null;
                }
            });
    }
}
