/*
 * Wraps a chat row for a RecyclerView by finding its two text views at construction and handing
 * them, with the ConstraintLayout root, to a shared binding class. A layout without either view
 * throws at once, naming the missing ID.
 */
package app.chat.holders;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.dancosoft.taxi.client.R;

import d4.MessageItemBinding;

public final class MessageOutViewHolder extends RecyclerView.ViewHolder {
    public final MessageItemBinding binding;

    public MessageOutViewHolder(View view) {
        super(view);
        // Reported if the first lookup fails. It is replaced only when the second lookup is the
        // one that fails.
        int id = R.id.message_out_add_text;
        TextView textView = ViewBindings.findChildViewById(view, R.id.message_out_add_text);
        if (textView != null) {
            TextView textView2 = ViewBindings.findChildViewById(view, R.id.message_out_text);
            if (textView2 != null) {
                // The root view is cast, so a layout whose root is not a ConstraintLayout fails
                // here.
                this.binding = new MessageItemBinding((ConstraintLayout) view, textView, textView2, 3);
                return;
            } else {
                id = R.id.message_out_text;
            }
        }
        // Only reached on a missing view. A successful bind returns before this line.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
