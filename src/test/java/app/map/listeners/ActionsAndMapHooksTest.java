/*
 * Drives small runnables, a message service, marker taps and camera binder stubs from outside,
 * using the real collaborators the app wires them to. Each test builds those collaborators and
 * fires one entry point. It then reads the effect where it lands: shared preferences, events on
 * the bus, log lines under one tag, the fragment's markers, the presenter's selection, or fields
 * of the camera handler. The binder test packs its parcels by hand through the transact helper at
 * the end.
 */
package app.map.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;

import androidx.fragment.app.FragmentActivity;
import androidx.room.rxjava3.a_2;

import app.maps.listeners.CameraMoveCanceledStub;
import app.maps.listeners.CameraMoveStartedStub;

import b4.UserSession;

import com.gartebex.models.preferences.PaymentMethodPreferencesModel;
import com.gartebex.models.ui.GpsPosition;
import com.gartebex.services.GarteBexFirebaseMessagingService;
import com.gartebex.ui.common.map.MapPresenter;
import com.gartebex.ui.common.map.OsmMapFragment;
import com.google.firebase.messaging.RemoteMessage;

import g4.OrderLocationEvent;
import g4.RxBusCommon;

import h4.UserSessionHolder;

import i7.PreferencesStore;

import io.reactivex.rxjava3.observers.TestObserver;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The a_2 actions (card removal, push message, GPS markers), the marker click and the camera binders. */
@RunWith(RobolectricTestRunner.class)
public class ActionsAndMapHooksTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void removingThePickedCardClearsTheStoredSelection() throws Throwable {
        // Seeds the "user" preferences file that the session below is built on.
        SharedPreferences prefs = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        String card = "{\"kind\":\"credit_card\",\"id\":\"c1\"}";
        // commit writes synchronously, so both entries are stored before the first run reads them.
        prefs.edit().putString("selectedPaymentMethod", card).putString("selectedPaymentMethodByUser", card).commit();
        UserSessionHolder holder = new UserSessionHolder(
                new UserSession(new PreferencesStore(prefs), new PaymentMethodPreferencesModel("cash", null)));

        // A different card id is expected to leave both stored entries untouched.
        new a_2(3, holder, "c2").run();
        assertEquals(card, prefs.getString("selectedPaymentMethodByUser", null));
        assertEquals(card, prefs.getString("selectedPaymentMethod", null));

        // The matching id must remove both entries, not blank them: contains has to return false
        // afterwards.
        new a_2(3, holder, "c1").run();
        assertFalse(prefs.contains("selectedPaymentMethodByUser"));
        assertFalse(prefs.contains("selectedPaymentMethod"));

        // With no pick by the user, the card in effect is the one compared.
        prefs.edit().putString("selectedPaymentMethod", card).commit();
        new a_2(3, holder, "c1").run();
        assertFalse(prefs.contains("selectedPaymentMethod"));
    }

    @Test
    public void pushMessagePostsTheOrderLocation() {
        // Robolectric creates the service through its lifecycle, so onCreate has run before any
        // message arrives.
        GarteBexFirebaseMessagingService service = Robolectric.buildService(GarteBexFirebaseMessagingService.class).create().get();
        // Subscribed before the first message, so the observer records every event posted from
        // here on. It is disposed at the end of the test.
        TestObserver<Object> bus = RxBusCommon.INSTANCE.observe().test();
        Map<String, String> data = new HashMap<>();
        data.put("orderId", "42");
        data.put("location", "50.45,30.52");
        service.onMessageReceived(new RemoteMessage(data));
        // The second message has no orderId, so its event is expected to carry a null order id and
        // the same location.
        data.remove("orderId");
        service.onMessageReceived(new RemoteMessage(data));
        // assertValues checks count and order, and compares events through OrderLocationEvent's
        // equals.
        bus.assertValues(new OrderLocationEvent(42L, "50.45,30.52"), new OrderLocationEvent(null, "50.45,30.52"));
        // One log line per delivered message is expected under the Analytics tag, and the first
        // reads "push".
        assertEquals(2, ShadowLog.getLogsForTag("Analytics").size());
        assertEquals("push", ShadowLog.getLogsForTag("Analytics").get(0).msg);

        // With muted set and pushEnabled cleared in the service's settings file, a third message
        // must post nothing and log nothing, so both counts stay at two.
        service.getSharedPreferences(GarteBexFirebaseMessagingService.SETTINGS, Context.MODE_PRIVATE).edit()
                .putBoolean("muted", true).putBoolean("pushEnabled", false).commit();
        service.onMessageReceived(new RemoteMessage(data));
        assertEquals(2, bus.values().size());
        assertEquals(2, ShadowLog.getLogsForTag("Analytics").size());
        bus.dispose();
    }

    @Test
    public void positionsBecomeMarkersWhoseTapReachesThePresenter() throws Throwable {
        // setup drives the activity to resumed, so a fragment can be committed to it at once.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OsmMapFragment fragment = new OsmMapFragment();
        // commitNow adds the fragment synchronously, so it is created before its presenter is
        // read.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "map").commitNow();
        MapPresenter presenter = fragment.getPresenter();

        // Two positions, one titled and one untitled. One marker per position is expected, in list
        // order, with the title copied as is, null included.
        new a_2(5, Arrays.asList(new GpsPosition(1, 2, "Home"), new GpsPosition(3, 4, null)), presenter).run();
        assertEquals(2, fragment.markers.size());
        assertEquals("Home", fragment.markers.get(0).title);
        assertNull(fragment.markers.get(1).title);

        // A marker's tap must hand its title to the presenter. The untitled marker gives an empty
        // string, not null.
        fragment.markers.get(0).onTap();
        assertEquals("Home", presenter.selectedMarker);
        fragment.markers.get(1).onTap();
        assertEquals("", presenter.selectedMarker);
        // A MarkerClickListener built with 1 and given the first marker must leave the selection
        // as it was, unlike that marker's own tap.
        new MarkerClickListener(fragment, 1).a(fragment.markers.get(0));
        assertEquals("", presenter.selectedMarker);
    }

    @Test
    public void cameraBinderCallsReachTheCameraHandler() {
        // One handler instance is shared: the controller's supplier returns it, so the test can
        // read the fields that the binder calls change.
        MapController.CameraHandler handler = new MapController.CameraHandler();
        MapController controller = new MapController(() -> handler);
        // A non-null pending move gives the cancel path something to clear.
        handler.pendingCameraMove = () -> { };

        CameraMoveStartedStub started = new CameraMoveStartedStub(controller);
        // transact returns true only when the stub handled the code. The started call is also
        // expected to set moving.
        assertTrue(transact(started, "IOnCameraMoveStartedListener", 1, true));
        assertTrue(handler.moving);
        CameraMoveCanceledStub canceled = new CameraMoveCanceledStub(controller);
        // The cancel stub refuses code 2 and must leave the pending move in place. Code 1 then
        // clears it.
        assertFalse(transact(canceled, "IOnCameraMoveCanceledListener", 2, false));
        assertNotNull(handler.pendingCameraMove);
        assertTrue(transact(canceled, "IOnCameraMoveCanceledListener", 1, false));
        assertNull(handler.pendingCameraMove);
    }

    /**
     * Packs one binder call by hand: the listener's interface descriptor, then an int argument
     * when withReason is set. It sends the call through transact with no flags and returns whether
     * the code was handled.
     */
    private static boolean transact(android.os.Binder stub, String listener, int code, boolean withReason) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The descriptor goes first in the parcel, where a binder stub reads and checks it
            // before any argument.
            data.writeInterfaceToken("com.google.android.gms.maps.internal." + listener);
            if (withReason) {
                data.writeInt(1);
            }
            return stub.transact(code, data, reply, 0);
        } catch (android.os.RemoteException e) {
            // RemoteException is checked, so it is wrapped to let the helper return a plain
            // boolean.
            throw new AssertionError(e);
        } finally {
            // Both parcels go back to the pool on every path, including when transact throws.
            data.recycle();
            reply.recycle();
        }
    }
}
