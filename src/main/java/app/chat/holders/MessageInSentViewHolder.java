/*
 * Binds one chat message row for a RecyclerView. It looks up the row's two text views once, when
 * the holder is built, and wraps them with the row root in a shared binding object. A row missing
 * either view fails at once rather than when it is bound later.
 */
package app.chat.holders;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.dancosoft.taxi.client.R;

import d4.MessageItemBinding;

public final class MessageInSentViewHolder extends RecyclerView.ViewHolder {
    public final MessageItemBinding binding;

    public MessageInSentViewHolder(View view) {
        super(view);
        // Starts as the first lookup's ID, so a failure there reports that ID. It changes to the
        // second ID only when the first view was found and the second was not.
        int id = R.id.message_in_sent_add_text;
        TextView textView = ViewBindings.findChildViewById(view, R.id.message_in_sent_add_text);
        if (textView != null) {
            TextView textView2 = ViewBindings.findChildViewById(view, R.id.message_in_sent_text);
            if (textView2 != null) {
                // The root must be a ConstraintLayout, or this cast throws ClassCastException.
                this.binding = new MessageItemBinding((ConstraintLayout) view, textView, textView2, 2);
                return;
            } else {
                id = R.id.message_in_sent_text;
            }
        }
        // Reached only when a view is missing. getResourceName turns the recorded ID into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
