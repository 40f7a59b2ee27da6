package b4

import com.gartebex.models.preferences.PaymentMethodPreferencesModel
import i7.PreferencesStore

/** The signed-in user's session: their preferences and payment method. */
class UserSession(val preferences: PreferencesStore, private val defaultPaymentMethod: PaymentMethodPreferencesModel) {
    /** The payment method in effect: the stored selection, else the default one. */
    fun currentPaymentMethod(): Any? = preferences.persistables.getPersistable(defaultPaymentMethod, "selectedPaymentMethod")
}
