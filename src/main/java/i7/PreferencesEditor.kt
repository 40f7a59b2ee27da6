package i7

import android.content.SharedPreferences

/** Changes to the user's preferences; they take effect on [apply]. */
class PreferencesEditor(private val editor: SharedPreferences.Editor) {
    fun remove(key: String) {
        // Only recorded here; nothing changes until apply.
        editor.remove(key)
    }

    fun apply() {
        // Returns at once and writes in the background.
        editor.apply()
    }
}
