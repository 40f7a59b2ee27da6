/*
 * Checks under Robolectric that each chat message view holder binds its row layout: the binding's
 * root, text and add-text views must be the very views in the inflated row, with the expected
 * variant number. It also builds rows that hold only chosen ids and expects the holder's
 * constructor to throw a NullPointerException whose message gives the missing view's full resource
 * name.
 */
package app.chat.holders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dancosoft.taxi.client.R;

import d4.MessageItemBinding;

import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MessageHoldersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private View inflate(int layout) {
        // The FrameLayout parent only supplies layout params; with attachToRoot false the inflated
        // row itself is returned, not the parent.
        return LayoutInflater.from(context).inflate(layout, new FrameLayout(context), false);
    }

    /**
     * An addText of 0 means the binding's add-text field must be null; variant is the number the
     * binding is expected to carry.
     */
    private static void assertBinds(View row, MessageItemBinding binding, int addText, int text, int variant) {
        assertSame(row, binding.getRoot());
        assertSame(row.findViewById(text), binding.text);
        assertEquals(variant, binding.variant);
        if (addText == 0) {
            assertNull(binding.addText);
        } else {
            assertSame(row.findViewById(addText), binding.addText);
        }
    }

    @Test
    public void eachHolderBindsItsRow() {
        View row = inflate(R.layout.item_message_in);
        assertBinds(row, new MessageInViewHolder(row).binding, 0, R.id.message_in_text, 7);
        row = inflate(R.layout.item_message_in_sent);
        assertBinds(row, new MessageInSentViewHolder(row).binding,
                R.id.message_in_sent_add_text, R.id.message_in_sent_text, 2);
        row = inflate(R.layout.item_message_out);
        assertBinds(row, new MessageOutViewHolder(row).binding,
                R.id.message_out_add_text, R.id.message_out_text, 3);
        row = inflate(R.layout.item_message_out_system);
        assertBinds(row, new MessageOutSystemViewHolder(row).binding,
                R.id.message_out_system_add_text, R.id.message_out_system_text, 4);
    }

    /** A row holding only the given view ids, as direct children. */
    private View row(int... ids) {
        // Built by hand rather than inflated, so a test can leave out exactly the views it
        // chooses.
        ConstraintLayout layout = new ConstraintLayout(context);
        for (int id : ids) {
            TextView child = new TextView(context);
            child.setId(id);
            layout.addView(child);
        }
        return layout;
    }

    private void assertMissing(Function<View, Object> holder, View row, String name) {
        try {
            holder.apply(row);
            fail("no exception for " + name);
        } catch (NullPointerException e) {
            assertEquals("Missing required view with ID: com.dancosoft.taxi.client:id/" + name, e.getMessage());
        }
    }

    @Test
    public void rowMissingAViewThrowsNamingIt() {
        assertMissing(MessageInViewHolder::new, row(R.id.message_in_text), "message_in_add_text");
        assertMissing(MessageInViewHolder::new, row(R.id.message_in_add_text), "message_in_text");
        // An empty row reports the add-text view as missing, so this holder looks that view up
        // before the text view.
        assertMissing(MessageInSentViewHolder::new, row(), "message_in_sent_add_text");
        assertMissing(MessageInSentViewHolder::new, row(R.id.message_in_sent_add_text), "message_in_sent_text");
        assertMissing(MessageOutViewHolder::new, row(R.id.message_out_text), "message_out_add_text");
        assertMissing(MessageOutViewHolder::new, row(R.id.message_out_add_text), "message_out_text");
        assertMissing(MessageOutSystemViewHolder::new, row(), "message_out_system_add_text");
        assertMissing(MessageOutSystemViewHolder::new, row(R.id.message_out_system_add_text),
                "message_out_system_text");
    }
}
