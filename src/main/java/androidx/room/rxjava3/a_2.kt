/*
 * Runs one of several unrelated side effects when run() is called, picked by kind, with target and
 * argument cast to whatever types that branch needs. The branches cover Room observer removal, an
 * address insert, clearing a stored payment choice, handling an incoming push message and drawing
 * map markers. A kind paired with the wrong objects fails at run time with a ClassCastException,
 * not at construction.
 */
package androidx.room.rxjava3

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import b4.AddressRoomWrapper
import b4.UserSession
import com.google.firebase.messaging.RemoteMessage
import com.gartebex.models.database.MyAddressRoomModel
import com.gartebex.models.preferences.PaymentMethodPreferencesModel
import com.gartebex.models.ui.GpsPosition
import com.gartebex.services.GarteBexFirebaseMessagingService
import com.gartebex.ui.common.map.MapPresenter
import g4.OrderLocationEvent
import g4.RxBusCommon
import h4.UserSessionHolder
import i7.PreferencesEditor
import i7.PreferencesStore
import io.reactivex.rxjava3.functions.Action

/** Shared [Action] whose behaviour is selected by [kind]. */
class a_2(val kind: Int, val target: Any?, val argument: Any?) : Action {
    override fun run() {
        // Any kind outside 0 to 4, negative values included, falls into the else branch.
        when (kind) {
            0 -> (target as RoomDatabase).invalidationTracker.removeObserver(argument as InvalidationTracker.Observer)
            1 -> (target as RoomDatabase).invalidationTracker.removeObserver(argument as InvalidationTracker.Observer)
            2 -> (target as AddressRoomWrapper).dao.insert(argument as MyAddressRoomModel)
            3 -> {
                val holder = target as UserSessionHolder
                val userSession: UserSession = holder.sessionProvider.session
                val store: PreferencesStore = userSession.preferences
                val defaultMethod = userSession.currentPaymentMethod()
                // The persisted entry is cast to PaymentMethodPreferencesModel, so an entry of
                // another type throws here.
                val item = store.persistables.getPersistable(defaultMethod, "selectedPaymentMethodByUser") as PaymentMethodPreferencesModel
                // Clear the stored selection when the removed card is the one picked by the user
                if (item.kind == "credit_card" && item.id == argument as String?) {
                    // Both selection keys are removed, each through its own editor and its own
                    // apply() call.
                    val editor: PreferencesEditor = store.edit()
                    editor.remove("selectedPaymentMethod")
                    editor.apply()
                    val editor1: PreferencesEditor = store.edit()
                    editor1.remove("selectedPaymentMethodByUser")
                    editor1.apply()
                }
            }
            4 -> {
                val service = target as GarteBexFirebaseMessagingService
                // Logging and posting are checked separately, so a push can be logged while muted,
                // or posted without being logged.
                if (service.state().settings.pushEnabled) {
                    service.state().analytics.logEvent("push")
                }
                if (!service.state().settings.muted) {
                    val bus: RxBusCommon = service.rxBusCommon
                    val message = argument as RemoteMessage
                    val data = message.data
                    // A missing orderId gives a null id, and a non-numeric one makes toLong()
                    // throw; for example, "42" becomes 42L but "abc" fails.
                    val eventId = data["orderId"]?.toLong()
                    val eventMessage = message.data["location"]
                    val value = OrderLocationEvent(eventId, eventMessage)
                    bus.post(value)
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val positions = target as List<GpsPosition>
                // Each position's list index becomes its marker index, so positions [a, b] give
                // showMarker(a, 0) and then showMarker(b, 1).
                for ((index, position) in positions.withIndex()) {
                    (argument as MapPresenter).viewState.showMarker(position, index)
                }
            }
        }
    }
}
