package u2

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey

/** Keys of the app's DataStore preferences. */
object PreferenceKeys {
    /** The id of the order the app follows. */
    val orderIdKey: Preferences.Key<Long> = longPreferencesKey("orderId")
}
