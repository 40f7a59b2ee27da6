/*
 * Binds a chat row holder for a RecyclerView. Both text views are found in the inflated row at
 * construction and stored with the root in one binding object. A row missing either view fails
 * before the holder can be used.
 */
package app.chat.holders;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.dancosoft.taxi.client.R;

import d4.MessageItemBinding;

public final class MessageOutSystemViewHolder extends RecyclerView.ViewHolder {
    public final MessageItemBinding binding;

    public MessageOutSystemViewHolder(View view) {
        super(view);
        // Left on this ID if the first lookup fails, so the error names the first missing view
        // even when both are absent.
        int id = R.id.message_out_system_add_text;
        TextView textView = ViewBindings.findChildViewById(view, R.id.message_out_system_add_text);
        if (textView != null) {
            TextView textView2 = ViewBindings.findChildViewById(view, R.id.message_out_system_text);
            if (textView2 != null) {
                // Throws ClassCastException unless the row root is a ConstraintLayout.
                this.binding = new MessageItemBinding((ConstraintLayout) view, textView, textView2, 4);
                return;
            } else {
                id = R.id.message_out_system_text;
            }
        }
        // getResourceName gives the full resource name of whichever ID was recorded.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
