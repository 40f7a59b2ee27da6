package androidx.room.support

import androidx.sqlite.db.SupportSQLiteDatabase

/** Shared function over a string value whose behaviour is selected by [kind]. */
class e(val fallback: String, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> { (p1 as SupportSQLiteDatabase).execSQL(fallback); null }
        else -> {
            val text = p1 as String
            // Blank input is replaced by the fallback only when shorter; other input gets the fallback prepended
            if (text.isBlank()) {
                // An empty string is always shorter unless the fallback is empty too, so it
                // returns the fallback.
                if (text.length < fallback.length) fallback else text
            } else {
                fallback + text
            }
        }
    }
}
