/*
 * A no-argument callback whose actionId picks one step on an OrderProcessingPresenter: draw the
 * ride, refresh the order view, show a one-time notice, or report the order as deleted and close
 * the screen.
 */
package app.ui.orderCommands;

import com.dancosoft.taxi.client.R;
import com.gartebex.ui.main.orderProcessing.OrderProcessingPresenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class OrderProcessingAction implements Function0 {
    public final OrderProcessingPresenter presenter;
    public final int actionId;

    public OrderProcessingAction(final OrderProcessingPresenter presenter, final int actionId) {
        this.actionId = actionId;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke() {
        switch (actionId) {
            case 0: presenter.drawRide(); break;
            case 1: presenter.getViewState().refreshOrderState();
            break;
            case 2: {
                // the notice is shown only once per presenter
                if (!presenter.oneTimeNoticeShown) {
                    presenter.getViewState().showOneTimeNotice();
                    presenter.oneTimeNoticeShown = true;
                }
                break;
            }
            // Every id other than 0, 1 or 2, negative ones included, lands here and closes the
            // order screen after the message.
            default: {
                presenter.getViewState().showMessage(R.string.ordering_deleted);
                presenter.closeOrderScreen();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
