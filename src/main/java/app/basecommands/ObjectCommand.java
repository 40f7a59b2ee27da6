/*
 * Wraps either a Locale or an OrderData for replay on an OrderProcessingView. The constructor that
 * runs fixes the tag and strategy, and apply tells the two cases apart by the runtime type of
 * value.
 */
package app.basecommands;

import app.constants.OrderData;

import com.gartebex.ui.main.orderProcessing.OrderProcessingView;

import java.util.Locale;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * One Object payload; the constructor that ran decides which OrderProcessingView method apply
 * replays.
 */
public final class ObjectCommand extends ViewCommand {
    public final Object value;

    public ObjectCommand(Locale locale) {
        // The call-type dialog runs once and is not replayed later.
        super("showCallTypeDialog", OneExecutionStateStrategy.class);
        value = locale;
    }

    public ObjectCommand(OrderData orderState) {
        super("updateOrderState", AddToEndSingleStrategy.class);
        value = orderState;
    }

    @Override
    public final void apply(MvpView view) {
        // Anything that is not a Locale is cast to OrderData, including null, so a null Locale
        // replays as updateOrderState(null).
        if (value instanceof Locale) {
            ((OrderProcessingView) view).showCallTypeDialog((Locale) value);
        } else {
            ((OrderProcessingView) view).updateOrderState((OrderData) value);
        }
    }
}
