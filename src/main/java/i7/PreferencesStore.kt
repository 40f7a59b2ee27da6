package i7

import android.content.SharedPreferences
import com.gartebex.models.preferences.PaymentMethodPreferencesModel
import org.json.JSONObject

/** The user's preferences, kept in Android [SharedPreferences]. */
class PreferencesStore(private val preferences: SharedPreferences) {
    /** Reads the models stored in the preferences. */
    val persistables = Persistables(preferences)

    fun edit(): PreferencesEditor = PreferencesEditor(preferences.edit())

    /** Stored models, each a JSON object (`{"kind": …, "id": …}`) under its key. */
    class Persistables(private val preferences: SharedPreferences) {
        /** The payment method stored under [key], or [default] when nothing is stored there. */
        fun getPersistable(default: Any?, key: String): Any? {
            // A missing key returns default; a stored value that is not a JSON object makes the
            // constructor throw JSONException.
            val json = JSONObject(preferences.getString(key, null) ?: return default)
            return PaymentMethodPreferencesModel(json.text("kind"), json.text("id"))
        }

        // An absent or JSON-null field gives null instead of throwing, since isNull is true for
        // both.
        private fun JSONObject.text(name: String): String? = if (isNull(name)) null else getString(name)
    }
}
