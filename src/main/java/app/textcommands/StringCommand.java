/*
 * Records one String-argument view call for replay by a Moxy view state. The constructor derives
 * the tag and strategy from type, and apply casts the view by the same type and forwards text.
 * Types 6 to 23 and 25 to 39 are mapped across seven view interfaces. tagFor, strategyFor and
 * apply must list the same types, because a type missing from apply is accepted silently and
 * simply does nothing.
 */
package app.textcommands;

import com.gartebex.ui.common.map.mapImplementation.MapImplementationView;
import com.gartebex.ui.main.chat.ChatView;
import com.gartebex.ui.main.confirmRegistration.ConfirmRegistrationView;
import com.gartebex.ui.main.departureAddressMapScreen.DepartureMapView;
import com.gartebex.ui.main.geocodingScreen.GeocodingView;
import com.gartebex.ui.main.orderProcessing.OrderProcessingView;
import com.gartebex.ui.main.paymentMethods.replenishment.ReplenishmentView;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategy;

/**
 * Replays a call that takes one String; type picks the view and its method.
 */
public final class StringCommand extends ViewCommand {
    /**
     * Passed as it is to the selected view method; a null is not checked here and reaches the view
     * unchanged.
     */
    public final String text;
    // Picks the view and its method, as listed in apply.
    public final int type;

    public StringCommand(String text, int type) {
        // The tag and strategy are computed from type before the fields exist, which is why both
        // helpers are static.
        super(tagFor(type), strategyFor(type));
        this.text = text;
        this.type = type;
    }

    /** The tag is the name of the view method that type selects. */
    private static String tagFor(int type) {
        switch (type) {
            // Types 6 to 18 and 28 to 39 belong to OrderProcessingView; apply sends the others to
            // six other views.
            case 6:
                return "showPhone";
            case 7:
                return "showCarNumber";
            case 8:
                return "showSubtitle";
            case 9:
                return "showTitle";
            case 10:
                return "showHeader";
            case 11:
                return "showAddress";
            case 12:
                return "showEta";
            case 13:
                return "showPlaceholder";
            case 14:
                // showMessage is the tag for types 14, 19, 22, 26 and 27, each on a different
                // view, so the tag alone does not tell which view a command is for.
                return "showMessage";
            case 15:
                return "showTimer";
            case 16:
                return "showDriverName";
            case 17:
                return "showHint";
            case 18:
                return "showNote";
            case 19:
                return "showMessage";
            case 20:
                return "showErrorMessage";
            case 21:
                return "showError";
            case 22:
                return "showMessage";
            case 23:
                // Type 23 shares the tag showAddress with type 11 but targets DepartureMapView
                // instead of OrderProcessingView.
                return "showAddress";
            // There is no case for 24, so it takes the default tag and does nothing in apply.
            case 25:
                return "setAddressName";
            case 26:
                return "showMessage";
            case 27:
                return "showMessage";
            case 28:
                return "setBonuses";
            case 29:
                return "setPaymentText";
            case 30:
                return "setCostSign";
            case 31:
                return "setCostRub";
            case 32:
                return "setPrefixText";
            case 33:
                return "setCostKop";
            case 34:
                return "setComment";
            case 35:
                return "setCarInfo";
            case 36:
                return "setAlias";
            case 37:
                return "setRegNum";
            case 38:
                return "setColor";
            case 39:
                return "callPhone";
            // Unmapped types get the class name as their tag and do nothing when applied.
            default:
                return "StringCommand";
        }
    }

    /**
     * Messages and one-off actions run once; everything else keeps its latest state for a view
     * that attaches later.
     */
    private static Class<? extends StateStrategy> strategyFor(int type) {
        switch (type) {
            // Every message and error type, plus callPhone, runs once. For example, type 39
            // invokes callPhone a single time rather than again for a view that attaches later,
            // while type 23 (showAddress) keeps its latest value.
            case 14:
            case 19:
            case 20:
            case 21:
            case 22:
            case 26:
            case 27:
            case 39:
                return OneExecutionStateStrategy.class;
            default:
                return AddToEndSingleStrategy.class;
        }
    }

    /** A type with no case applies nothing. */
    @Override
    public final void apply(MvpView mvpView) {
        // Each cast must match the view the command was issued for; pairing a type with another
        // view throws ClassCastException here.
        switch (type) {
            case 6:
                ((OrderProcessingView) mvpView).showPhone(text);
                break;
            case 7:
                ((OrderProcessingView) mvpView).showCarNumber(text);
                break;
            case 8:
                ((OrderProcessingView) mvpView).showSubtitle(text);
                break;
            case 9:
                ((OrderProcessingView) mvpView).showTitle(text);
                break;
            case 10:
                ((OrderProcessingView) mvpView).showHeader(text);
                break;
            case 11:
                ((OrderProcessingView) mvpView).showAddress(text);
                break;
            case 12:
                ((OrderProcessingView) mvpView).showEta(text);
                break;
            case 13:
                ((OrderProcessingView) mvpView).showPlaceholder(text);
                break;
            case 14:
                ((OrderProcessingView) mvpView).showMessage(text);
                break;
            case 15:
                ((OrderProcessingView) mvpView).showTimer(text);
                break;
            case 16:
                ((OrderProcessingView) mvpView).showDriverName(text);
                break;
            case 17:
                ((OrderProcessingView) mvpView).showHint(text);
                break;
            case 18:
                ((OrderProcessingView) mvpView).showNote(text);
                break;
            // Types 19 to 27 go to views other than OrderProcessingView; the numbering returns to
            // OrderProcessingView at 28.
            case 19:
                ((ChatView) mvpView).showMessage(text);
                break;
            case 20:
                ((ConfirmRegistrationView) mvpView).showErrorMessage(text);
                break;
            case 21:
                ((DepartureMapView) mvpView).showError(text);
                break;
            case 22:
                ((DepartureMapView) mvpView).showMessage(text);
                break;
            case 23:
                ((DepartureMapView) mvpView).showAddress(text);
                break;
            case 25:
                ((GeocodingView) mvpView).setAddressName(text);
                break;
            case 26:
                ((ReplenishmentView) mvpView).showMessage(text);
                break;
            case 27:
                ((MapImplementationView) mvpView).showMessage(text);
                break;
            // Types 28 to 38 fill the order's payment, cost and car fields. The cost is split
            // across the sign, rub and kop setters, each receiving its own string.
            case 28:
                ((OrderProcessingView) mvpView).setBonuses(text);
                break;
            case 29:
                ((OrderProcessingView) mvpView).setPaymentText(text);
                break;
            case 30:
                ((OrderProcessingView) mvpView).setCostSign(text);
                break;
            case 31:
                ((OrderProcessingView) mvpView).setCostRub(text);
                break;
            case 32:
                ((OrderProcessingView) mvpView).setPrefixText(text);
                break;
            case 33:
                ((OrderProcessingView) mvpView).setCostKop(text);
                break;
            case 34:
                ((OrderProcessingView) mvpView).setComment(text);
                break;
            case 35:
                ((OrderProcessingView) mvpView).setCarInfo(text);
                break;
            case 36:
                ((OrderProcessingView) mvpView).setAlias(text);
                break;
            case 37:
                ((OrderProcessingView) mvpView).setRegNum(text);
                break;
            case 38:
                ((OrderProcessingView) mvpView).setColor(text);
                break;
            case 39:
                ((OrderProcessingView) mvpView).callPhone(text);
                break;
        }
    }
}
