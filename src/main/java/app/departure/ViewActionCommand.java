/*
 * Records parameterless view calls so they can be replayed onto a Moxy view. Each instance carries
 * a tag, a strategy class and an index. apply casts the view to the interface that the index
 * belongs to and calls that one method. The view-state classes build one instance per call and
 * hand it to viewCommands around their direct calls to the attached views. A given index must
 * therefore reach the same method both on the live call and when the stored command is applied to
 * a view that attaches later.
 */
package app.departure;

import com.gartebex.ui.common.map.mapImplementation.MapImplementationView;
import com.gartebex.ui.main.departureAddressMapScreen.DepartureMapView;
import com.gartebex.ui.main.failScreen.FailScreenView;
import com.gartebex.ui.main.geocodingScreen.GeocodingView;
import com.gartebex.ui.main.history.HistoryView;
import com.gartebex.ui.main.ordersList.OrdersListView;
import com.gartebex.ui.main.paymentMethods.replenishment.selection.ReplenishmentSelectionView;
import com.gartebex.ui.main.paymentMethods.selection.PaymentSelectionView;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;

// Shared command for parameterless view methods; actionIndex selects which one is invoked.
public final class ViewActionCommand extends ViewCommand {
    /**
     * Fixed at construction; the mapping from index to method exists only in apply's switch, so
     * each caller's number must match its case, as GeocodingViewState passes 13 for
     * showProfileAddresses, which case 13 invokes.
     */
    public final int actionIndex;

    /**
     * The tag and strategy class go to ViewCommand, where the strategy decides how the stored
     * command list treats this command and the tag names it there; the index stays here for apply.
     */
    public ViewActionCommand(String tag, int actionIndex, Class strategy) {
        super(tag, strategy);
        this.actionIndex = actionIndex;
    }

    @Override
    public final void apply(MvpView mvpView) {
        // The cast depends only on the index, so an index paired with a view of another interface
        // throws ClassCastException; for example index 6 applied to a GeocodingView fails at the
        // FailScreenView cast.
        switch (actionIndex) {
            case 0: ((DepartureMapView) mvpView).showLocationButton(); return;
            case 1: ((DepartureMapView) mvpView).showNoServiceZone(); return;
            case 2: ((DepartureMapView) mvpView).showToolbar(); return;
            case 3: ((DepartureMapView) mvpView).showToolbarRegistration(); return;
            case 4: ((DepartureMapView) mvpView).unlockAcceptAndNavigationButtons(); return;
            case 5: ((OrdersListView) mvpView).dismissLoadingAnimation(); return;
            case 6: ((FailScreenView) mvpView).checkInternetConnection(); return;
            case 7: ((FailScreenView) mvpView).restartActivity(); return;
            case 8: ((GeocodingView) mvpView).hideKeyboard(); return;
            case 9: ((GeocodingView) mvpView).setChooseButton(); return;
            case 10: ((GeocodingView) mvpView).setSkipButton(); return;
            case 11: ((GeocodingView) mvpView).showDeleteButton(); return;
            case 12: ((GeocodingView) mvpView).showNetworkError(); return;
            case 13: ((GeocodingView) mvpView).showProfileAddresses(); return;
            case 14: ((ReplenishmentSelectionView) mvpView).hideReplenishmentSelectionGoToPayTextView(); return;
            case 15: ((ReplenishmentSelectionView) mvpView).showReplenishmentSelectionGoToPayTextView(); return;
            case 16: ((ReplenishmentSelectionView) mvpView).showSuccessfulDebtPayDialog(); return;
            case 17: ((HistoryView) mvpView).showLoadError(); return;
            case 18: ((HistoryView) mvpView).updateHistoryList(); return;
            case 19: ((PaymentSelectionView) mvpView).dismissRefreshAnimation(); return;
            case 20: ((PaymentSelectionView) mvpView).hideAddPaymentMethod(); return;
            case 21: ((PaymentSelectionView) mvpView).showNetworkError(); return;
            case 22: ((MapImplementationView) mvpView).cameraZoomMinus(); return;
            case 23: ((MapImplementationView) mvpView).cameraZoomPlus(); return;
            case 24: ((MapImplementationView) mvpView).clearMap(); return;
            case 25: ((MapImplementationView) mvpView).hideCurrentLocationMarker(); return;
            case 26: ((MapImplementationView) mvpView).removeRoute(); return;
            case 27: ((MapImplementationView) mvpView).restoreCopyright(); return;
            case 28: ((MapImplementationView) mvpView).setDefaultTileSource(); return;
            // Index 29 and every index not listed, including negatives and values above 29, fall
            // through to setYandexTileSource, so an unknown index is not rejected.
            default: ((MapImplementationView) mvpView).setYandexTileSource(); return;
        }
    }
}
