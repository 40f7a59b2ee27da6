package dialogs

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.dancosoft.taxi.client.R
import extensions.hide

/**
 * A confirm dialog with a title, an optional message and two buttons; a tap on a button runs that
 * button's listener, if it has one, and closes the dialog.
 */
class ConfirmDialog(
    context: Context,
    private val title: String,
    private val message: String,
    private val firstButtonText: String,
    private val secondButtonText: String,
    private val firstListener: View.OnClickListener?,
    private val secondListener: View.OnClickListener?
) : AppCompatDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set first: findViewById finds nothing before it, and the !! below
        // would throw.
        setContentView(R.layout.dialog_confirm)
        findViewById<TextView>(R.id.confirmDialogTitleTextView)!!.text = title
        val messageView = findViewById<TextView>(R.id.confirmDialogMessageTextView)!!
        // An empty message uses GONE, not INVISIBLE, so the title and buttons close up with no
        // blank gap.
        if (message.isEmpty()) messageView.hide(true) else messageView.text = message
        bindButton(R.id.confirmDialogFirstButton, firstButtonText, firstListener)
        bindButton(R.id.confirmDialogSecondButton, secondButtonText, secondListener)
    }

    private fun bindButton(id: Int, text: String, listener: View.OnClickListener?) {
        val button = findViewById<TextView>(id)!!
        button.text = text
        button.setOnClickListener {
            // The listener runs before dismiss, so it still sees the dialog open; without a
            // listener the tap only closes it.
            listener?.onClick(it)
            dismiss()
        }
    }
}
