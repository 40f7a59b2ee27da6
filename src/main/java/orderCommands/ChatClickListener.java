package orderCommands;

import android.view.View;

import com.gartebex.ui.main.orderProcessing.OrderProcessingFragment;

/**
 * Click listener of the order screen's chat button (command 2: open the chat with the driver).
 */
public final class ChatClickListener implements View.OnClickListener {
    private final OrderProcessingFragment fragment;
    private final int command;

    public ChatClickListener(OrderProcessingFragment fragment, int command) {
        this.fragment = fragment;
        this.command = command;
    }

    @Override
    public void onClick(View view) {
        // Any other command makes the tap do nothing. The presenter is fetched on each tap.
        if (command == 2) {
            fragment.getPresenter().openChat();
        }
    }
}
