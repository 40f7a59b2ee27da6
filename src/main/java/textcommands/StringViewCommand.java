package textcommands;

import com.gartebex.ui.main.profileScreen.editProfileEmail.EditProfileEmailView;
import com.gartebex.ui.main.profileScreen.editProfileName.EditProfileNameView;
import com.gartebex.ui.main.telrono.createTicket.TelronoCreateTicketView;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategy;

/**
 * Replays a String call on the ticket and profile-editing views; type picks the view and its
 * method. Its types differ from StringCommand's.
 */
public final class StringViewCommand extends ViewCommand {
    public final String text;
    // Picks the view and its method, as listed in apply.
    public final int type;

    public StringViewCommand(String text, int type) {
        super(tagFor(type), strategyFor(type));
        this.text = text;
        this.type = type;
    }

    /** The tag is the name of the view method that type selects. */
    private static String tagFor(int type) {
        // Types 4 to 11 name TelronoCreateTicketView methods, 12 and 13 the profile-editing views;
        // 0 to 3 and others fall to the default tag.
        switch (type) {
            case 4:
                return "showDepartureDate";
            case 5:
                return "showOriginError";
            case 6:
                return "showDistance";
            case 7:
                return "showPriceHint";
            case 8:
                return "showArrivalDate";
            case 9:
                return "showDescription";
            case 10:
                return "showTitle";
            case 11:
                return "showNote";
            case 12:
                return "showEmailError";
            case 13:
                return "showNameError";
            default:
                return "StringViewCommand";
        }
    }

    /**
     * Messages and one-off actions run once; everything else keeps its latest state for a view
     * that attaches later.
     */
    private static Class<? extends StateStrategy> strategyFor(int type) {
        // The errors 5, 12 and 13 run once and are then dropped, so a view that attaches again
        // does not show an old error. The rest keep only their latest text per method for a view
        // that attaches later.
        switch (type) {
            case 5:
            case 12:
            case 13:
                return OneExecutionStateStrategy.class;
            default:
                return AddToEndSingleStrategy.class;
        }
    }

    /** A type with no case applies nothing. */
    @Override
    public final void apply(MvpView mvpView) {
        // Each case casts to the view that declares its method: 4 to 11 TelronoCreateTicketView,
        // 12 EditProfileEmailView, 13 EditProfileNameView. A command applied to any other view
        // throws ClassCastException.
        switch (type) {
            case 4:
                ((TelronoCreateTicketView) mvpView).showDepartureDate(text);
                break;
            case 5:
                ((TelronoCreateTicketView) mvpView).showOriginError(text);
                break;
            case 6:
                ((TelronoCreateTicketView) mvpView).showDistance(text);
                break;
            case 7:
                ((TelronoCreateTicketView) mvpView).showPriceHint(text);
                break;
            case 8:
                ((TelronoCreateTicketView) mvpView).showArrivalDate(text);
                break;
            case 9:
                ((TelronoCreateTicketView) mvpView).showDescription(text);
                break;
            case 10:
                ((TelronoCreateTicketView) mvpView).showTitle(text);
                break;
            case 11:
                ((TelronoCreateTicketView) mvpView).showNote(text);
                break;
            case 12:
                ((EditProfileEmailView) mvpView).showEmailError(text);
                break;
            case 13:
                ((EditProfileNameView) mvpView).showNameError(text);
                break;
        }
    }
}
