/*
 * Replays one no-argument view call onto a Moxy view, chosen by an integer index. One command
 * class serves several unrelated screens, so the index alone decides which view interface the
 * target is cast to and which method runs. The name and strategy class go to Moxy's ViewCommand
 * base, which uses the strategy to decide whether the command is kept in the view state and
 * replayed to views that attach later. apply is what runs when the command reaches a view.
 */
package app.map;

import com.gartebex.ui.common.map.mapImplementation.MapImplementationView;
import com.gartebex.ui.main.history.historyDetails.HistoryDetailsView;
import com.gartebex.ui.main.telrono.createTicket.TelronoCreateTicketView;
import com.gartebex.ui.main.telrono.editTicket.TelronoEditTicketView;
import com.gartebex.ui.main.telrono.filterScreen.TelronoFilterView;
import com.gartebex.ui.main.profileScreen.ProfileView;
import com.gartebex.ui.main.profileScreen.editProfileEmail.EditProfileEmailView;
import com.gartebex.ui.main.profileScreen.editProfileName.EditProfileNameView;
import com.gartebex.ui.main.promoCode.PromoCodeView;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;

public final class MultiViewCommand extends ViewCommand {
    /**
     * Fixed at construction. It must match the type of the views this command is applied to,
     * because apply casts without checking.
     */
    public final int commandIndex;

    /**
     * name and strategy are passed straight to the base. Only commandIndex is kept here.
     */
    public MultiViewCommand(String name, int commandIndex, Class strategy) {
        super(name, strategy);
        this.commandIndex = commandIndex;
    }

    /**
     * No instanceof check is made. For example, index 2 applied to a view that is not a
     * HistoryDetailsView throws ClassCastException at the cast, and no method is called.
     */
    @Override
    public final void apply(MvpView view) {
        // Indexes 0-1 are for map views, 2-4 history details, 5-10 profile, 11-13 ticket creation,
        // 14-15 profile editing, 16-18 ticket editing, 19-20 promo code and 21-24 telrono
        // filters.
        switch (this.commandIndex) {
            // Each case returns straight away, so exactly one view method runs per apply.
            case 0:
                ((MapImplementationView) view).showContent();
                return;
            case 1:
                ((MapImplementationView) view).showNoServiceZone();
                return;
            case 2:
                ((HistoryDetailsView) view).showDetails();
                return;
            case 3:
                ((HistoryDetailsView) view).showDetailsError();
                return;
            case 4:
                ((HistoryDetailsView) view).closeDetails();
                return;
            case 5:
                ((ProfileView) view).openEditName();
                return;
            case 6:
                ((ProfileView) view).openEditEmail();
                return;
            case 7:
                ((ProfileView) view).openEditPhone();
                return;
            case 8:
                ((ProfileView) view).showLogoutDialog();
                return;
            case 9:
                ((ProfileView) view).showDeleteAccountDialog();
                return;
            case 10:
                ((ProfileView) view).closeProfile();
                return;
            case 11:
                ((TelronoCreateTicketView) view).clearDestinationAddresses();
                return;
            case 12:
                ((TelronoCreateTicketView) view).clearOriginAddresses();
                return;
            case 13:
                ((TelronoCreateTicketView) view).readyForCreateTicket();
                return;
            case 14:
                ((EditProfileEmailView) view).hideKeyboard();
                return;
            // Same method name as index 14, but this cast targets EditProfileNameView. The index,
            // not the method name, selects the screen.
            case 15:
                ((EditProfileNameView) view).hideKeyboard();
                return;
            // showProgress and hideProgress also exist at indexes 21 and 23 for TelronoFilterView.
            // Picking the wrong pair casts to the other screen and throws.
            case 16:
                ((TelronoEditTicketView) view).showProgress();
                return;
            case 17:
                ((TelronoEditTicketView) view).hideProgress();
                return;
            case 18:
                ((TelronoEditTicketView) view).onTicketSaved();
                return;
            case 19:
                ((PromoCodeView) view).closeScreen();
                return;
            case 20:
                ((PromoCodeView) view).showPromoCodeError();
                return;
            case 21:
                ((TelronoFilterView) view).showProgress();
                return;
            case 22:
                ((TelronoFilterView) view).resetFilters();
                return;
            case 23:
                ((TelronoFilterView) view).hideProgress();
                return;
            case 24:
                ((TelronoFilterView) view).applyFilters();
                return;
            // Any index outside 0-24, including a negative one, closes the telrono filters
            // rather than failing.
            default:
                ((TelronoFilterView) view).closeFilters();
                return;
        }
    }
}
