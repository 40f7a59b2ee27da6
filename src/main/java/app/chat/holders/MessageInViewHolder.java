/*
 * Binds a chat row for a RecyclerView. It requires both expected text views to be present, but
 * passes only the second, together with the root, into the shared binding. If either view is
 * missing, it throws with that view's resource name.
 */
package app.chat.holders;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.dancosoft.taxi.client.R;

public final class MessageInViewHolder extends RecyclerView.ViewHolder {
    public final d4.MessageItemBinding binding;

    public MessageInViewHolder(View view) {
        super(view);
        int id = R.id.message_in_add_text;
        // This view is only checked for presence and is not kept. The row is still rejected
        // without it.
        if (ViewBindings.findChildViewById(view, R.id.message_in_add_text) != null) {
            TextView textView = ViewBindings.findChildViewById(view, R.id.message_in_text);
            if (textView != null) {
                // The cast requires a ConstraintLayout root.
                this.binding = new d4.MessageItemBinding((ConstraintLayout) view, textView, 7, false);
                return;
            } else {
                id = R.id.message_in_text;
            }
        }
        // id still holds the first ID unless the second lookup was the one that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
