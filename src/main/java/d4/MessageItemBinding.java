package d4;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a chat message row: the row's root, its additional text (null in the one-text
 * form) and its message text. The variant tells which holder's row it binds.
 */
public final class MessageItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Null when built with the one-text constructor; check before use.
     */
    public final TextView addText;
    public final TextView text;
    /**
     * Stored as given; nothing here checks it.
     */
    public final int variant;

    public MessageItemBinding(ConstraintLayout root, TextView addText, TextView text, int variant) {
        this.root = root;
        this.addText = addText;
        this.text = text;
        this.variant = variant;
    }

    /**
     * One-text form: only the message text is bound; the flag is not used.
     */
    public MessageItemBinding(ConstraintLayout root, TextView text, int variant, boolean unused) {
        this(root, null, text, variant);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
