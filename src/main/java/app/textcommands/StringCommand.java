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
    public final String text;
    // Picks the view and its method, as listed in apply.
    public final int type;

    public StringCommand(String text, int type) {
        super(tagFor(type), strategyFor(type));
        this.text = text;
        this.type = type;
    }

    /** The tag is the name of the view method that type selects. */
    private static String tagFor(int type) {
        switch (type) {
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
                return "showAddress";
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
    public final void apply(MvpView view) {
        switch (type) {
            case 6:
                ((OrderProcessingView) view).showPhone(text);
                break;
            case 7:
                ((OrderProcessingView) view).showCarNumber(text);
                break;
            case 8:
                ((OrderProcessingView) view).showSubtitle(text);
                break;
            case 9:
                ((OrderProcessingView) view).showTitle(text);
                break;
            case 10:
                ((OrderProcessingView) view).showHeader(text);
                break;
            case 11:
                ((OrderProcessingView) view).showAddress(text);
                break;
            case 12:
                ((OrderProcessingView) view).showEta(text);
                break;
            case 13:
                ((OrderProcessingView) view).showPlaceholder(text);
                break;
            case 14:
                ((OrderProcessingView) view).showMessage(text);
                break;
            case 15:
                ((OrderProcessingView) view).showTimer(text);
                break;
            case 16:
                ((OrderProcessingView) view).showDriverName(text);
                break;
            case 17:
                ((OrderProcessingView) view).showHint(text);
                break;
            case 18:
                ((OrderProcessingView) view).showNote(text);
                break;
            case 19:
                ((ChatView) view).showMessage(text);
                break;
            case 20:
                ((ConfirmRegistrationView) view).showErrorMessage(text);
                break;
            case 21:
                ((DepartureMapView) view).showError(text);
                break;
            case 22:
                ((DepartureMapView) view).showMessage(text);
                break;
            case 23:
                ((DepartureMapView) view).showAddress(text);
                break;
            case 25:
                ((GeocodingView) view).setAddressName(text);
                break;
            case 26:
                ((ReplenishmentView) view).showMessage(text);
                break;
            case 27:
                ((MapImplementationView) view).showMessage(text);
                break;
            case 28:
                ((OrderProcessingView) view).setBonuses(text);
                break;
            case 29:
                ((OrderProcessingView) view).setPaymentText(text);
                break;
            case 30:
                ((OrderProcessingView) view).setCostSign(text);
                break;
            case 31:
                ((OrderProcessingView) view).setCostRub(text);
                break;
            case 32:
                ((OrderProcessingView) view).setPrefixText(text);
                break;
            case 33:
                ((OrderProcessingView) view).setCostKop(text);
                break;
            case 34:
                ((OrderProcessingView) view).setComment(text);
                break;
            case 35:
                ((OrderProcessingView) view).setCarInfo(text);
                break;
            case 36:
                ((OrderProcessingView) view).setAlias(text);
                break;
            case 37:
                ((OrderProcessingView) view).setRegNum(text);
                break;
            case 38:
                ((OrderProcessingView) view).setColor(text);
                break;
            case 39:
                ((OrderProcessingView) view).callPhone(text);
                break;
        }
    }
}
