package orderCommands;

import android.view.View;

import com.gartebex.ui.main.orderProcessing.OrderProcessingFragment;
import com.gartebex.ui.main.orderProcessing.OrderProcessingPresenter;

/**
 * Click listener of the order screen: the command number, given by where the fragment attaches
 * it, picks the presenter step that a tap runs.
 */
public final class OrderCommandListener implements View.OnClickListener {
    private final OrderProcessingFragment fragment;
    private final int command;

    public OrderCommandListener(OrderProcessingFragment fragment, int command) {
        this.fragment = fragment;
        this.command = command;
    }

    @Override
    public void onClick(View view) {
        // Fetched on each tap rather than held, so the current presenter is used.
        OrderProcessingPresenter presenter = fragment.getPresenter();
        // Commands 3 to 7 all open the order parameters; 1 and any number without a case do
        // nothing. This 2 closes the change-order sheet, unlike ChatClickListener's 2.
        switch (command) {
            case 0: presenter.switchSheetState(); break;                // bottom-sheet header
            case 2: presenter.closeChangeOrderDialog(); break;          // change-order sheet: close
            case 3:                                                     // sheet: payment method,
            case 4:                                                     // address details,
            case 5:                                                     // options,
            case 6:                                                     // comment,
            case 7: presenter.openOrderParams(); break;                 // destination addresses
            case 8: presenter.callDispatcher(); break;                  // call type: dispatcher
            // 9, 10 and 13 ask or choose first; 11 and 12 are the confirming taps that act.
            case 9: presenter.askDeleteOrder(); break;                  // delete-order button
            case 10: presenter.askCallDriver(); break;                  // call type: driver
            case 11: presenter.deleteOrder(); break;                    // delete dialog: confirm
            case 12: presenter.callDriver(); break;                     // call-driver dialog: confirm
            case 13: presenter.chooseCallType(); break;                 // call button
            case 14: presenter.zoomPlus(); break;                       // zoom in
            case 15: presenter.zoomMinus(); break;                      // zoom out
            case 16: presenter.changeOrder(); break;                    // change-order button
            case 17: presenter.openFixPrice(); break;                   // fixed-price button
        }
    }
}
