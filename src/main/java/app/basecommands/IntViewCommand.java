/*
 * Records one int-argument view call so that a Moxy view state can replay it on a view that
 * attaches or reattaches. The constructor derives the command's tag and its replay strategy from
 * type, then stores value and type. Later, apply casts the view to the interface that type selects
 * and forwards value. Types 9 to 18 are mapped, and tagFor, strategyFor and apply must agree case
 * by case, so a new type has to be added to all three switches.
 */
package app.basecommands;

import com.gartebex.ui.main.confirmRegistration.ConfirmRegistrationView;
import com.gartebex.ui.main.failScreen.FailScreenView;
import com.gartebex.ui.main.history.HistoryView;
import com.gartebex.ui.main.orderProcessing.OrderProcessingView;
import com.gartebex.ui.main.paymentMethods.replenishment.selection.ReplenishmentSelectionView;
import com.gartebex.ui.main.paymentMethods.selection.PaymentSelectionView;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategy;

/**
 * Replays a call that takes one int; type picks the view and its method.
 */
public final class IntViewCommand extends ViewCommand {
    /**
     * Handed unchanged to the selected view method, so what the number means depends on type;
     * nothing here checks its range.
     */
    public final int value;
    // Picks the view and its method, as listed in apply.
    public final int type;

    public IntViewCommand(int value, int type) {
        // Both helpers are static because super must run before any field is set, so the tag and
        // strategy can depend only on the constructor argument.
        super(tagFor(type), strategyFor(type));
        this.value = value;
        this.type = type;
    }

    /** The tag is the name of the view method that type selects. */
    private static String tagFor(int type) {
        // For example, type 10 yields the tag showMessage with a run-once strategy, while type 9
        // yields showCount and keeps its latest state.
        switch (type) {
            case 9:
                return "showCount";
            case 10:
                return "showMessage";
            case 11:
                return "showErrorCode";
            case 12:
                return "showTimeLeft";
            case 13:
                return "showErrorMessage";
            case 14:
                return "selectPaymentMethod";
            case 15:
                return "removeItem";
            case 16:
                return "removePaymentMethod";
            case 17:
                return "setStatusIcon";
            case 18:
                return "setSheetState";
            // An unmapped type gets the class name as its tag, the keep-latest strategy, and no
            // action in apply.
            default:
                return "IntViewCommand";
        }
    }

    /**
     * Messages and one-off actions run once; everything else keeps its latest state for a view
     * that attaches later.
     */
    private static Class<? extends StateStrategy> strategyFor(int type) {
        switch (type) {
            case 10:
            case 11:
            case 13:
            case 15:
            case 16:
                // These are types 10, 11, 13, 15 and 16; every other type, mapped or not, falls
                // through to the keep-latest strategy.
                return OneExecutionStateStrategy.class;
            default:
                return AddToEndSingleStrategy.class;
        }
    }

    /** A type with no case applies nothing. */
    @Override
    public final void apply(MvpView mvpView) {
        // The cast must match the view the command was issued for; pairing a type with another
        // view throws ClassCastException here. Types 9, 10, 11, 17 and 18 all go to
        // OrderProcessingView.
        switch (type) {
            case 9:
                ((OrderProcessingView) mvpView).showCount(value);
                break;
            case 10:
                ((OrderProcessingView) mvpView).showMessage(value);
                break;
            case 11:
                ((OrderProcessingView) mvpView).showErrorCode(value);
                break;
            case 12:
                ((ConfirmRegistrationView) mvpView).showTimeLeft(value);
                break;
            case 13:
                ((FailScreenView) mvpView).showErrorMessage(value);
                break;
            case 14:
                ((ReplenishmentSelectionView) mvpView).selectPaymentMethod(value);
                break;
            case 15:
                ((HistoryView) mvpView).removeItem(value);
                break;
            case 16:
                ((PaymentSelectionView) mvpView).removePaymentMethod(value);
                break;
            case 17:
                ((OrderProcessingView) mvpView).setStatusIcon(value);
                break;
            case 18:
                ((OrderProcessingView) mvpView).setSheetState(value);
                break;
        }
    }
}
