package extensions

import android.view.View
import com.google.android.material.snackbar.Snackbar
import java.math.BigDecimal

/**
 * Hides the view: GONE when [gone] is true (it gives up its space), INVISIBLE otherwise.
 */
fun View.hide(gone: Boolean) {
    // INVISIBLE keeps the view's space so its neighbours stay put; GONE lets them move into it.
    visibility = if (gone) View.GONE else View.INVISIBLE
}

/** Makes the view visible. */
fun View.visible() {
    visibility = View.VISIBLE
}

/** Makes the view visible; the same as [visible], under the name some callers use. */
fun View.show() {
    visible()
}

/** Sets the view's click listener. */
fun View.onClick(listener: View.OnClickListener) {
    setOnClickListener(listener)
}

/** Shows [message] in a snackbar anchored to this view, for one of Snackbar's LENGTH_ durations. */
fun View.showSnackbar(message: String, duration: Int) {
    // Snackbar.make throws if it finds no parent layout above this view, so the view must be
    // attached.
    Snackbar.make(this, message, duration).show()
}

/** The number without trailing zeros, as plain digits: 10.50 gives "10.5", 10.00 gives "10". */
val BigDecimal.beautifyZeros: String
    get() = stripTrailingZeros().toPlainString()
