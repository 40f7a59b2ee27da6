package confirmdialog

import android.content.Context
import android.view.View
import dialogs.ConfirmDialog

/**
 * Collects a confirm dialog's title, message and two buttons (text and click listener each) and
 * builds the dialog. An empty message is not shown.
 */
class ConfirmDialogBuilder(private val context: Context) {
    var title: String = ""
    var message: String = ""
    var firstButtonText: String = ""
    var secondButtonText: String = ""
    /**
     * Both listeners stay null unless set; build passes them on as they are.
     */
    var firstListener: View.OnClickListener? = null
    var secondListener: View.OnClickListener? = null

    /**
     * Each call makes a new dialog from the current fields, so the builder can be changed and
     * built again.
     */
    fun build(): ConfirmDialog = ConfirmDialog(
        context, title, message, firstButtonText, secondButtonText, firstListener, secondListener
    )
}
