package app.viewcommands;

import com.gartebex.ui.common.map.mapImplementation.MapImplementationView;
import com.gartebex.ui.main.departureAddressMapScreen.DepartureMapView;
import com.gartebex.ui.main.oneScreenOrderCreation.OneScreenOrderCreationView;
import com.gartebex.ui.main.orderCreation.OrderCreationMapView;
import com.gartebex.ui.main.orderProcessing.OrderProcessingView;
import com.gartebex.ui.main.paymentMethods.replenishment.selection.ReplenishmentSelectionView;
import com.gartebex.ui.main.searchOnMapScreen.SearchOnMapView;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * The payload holds a List for the map calls and a String for showBalance. Each branch of apply
 * casts it to the type its view method expects.
 */
public final class BalanceCommand extends ViewCommand {
    public final float amount;
    // Two per map view (the first three views: even values set the auto zoom, odd values show the
    // route polyline);
    // 12 and above show the balance on the replenishment selection view.
    public final int type;
    public final Object payload;

    /**
     * Type must be 0 to 11 here. The view is type / 2 and the call is type % 2. For example, 7 = 3
     * * 2 + 1 gives OrderProcessingView.showRoute. A value of 12 or more would reach the
     * String cast in apply with a List payload.
     */
    public BalanceCommand(int type, float amount, List valutes) {
        // These map commands use SkipStrategy, so they are not replayed to a reattached view.
        super(tagFor(type), SkipStrategy.class);
        this.type = type;
        this.amount = amount;
        this.payload = valutes;
    }

    /**
     * Fixing type at 12 sends apply to its default branch, and that branch is the only one that
     * reads the payload as a String.
     */
    public BalanceCommand(float amount, String converted) {
        // AddToEndSingleStrategy keeps the latest balance in the view state, so a recreated view
        // shows it again.
        super("showBalance", AddToEndSingleStrategy.class);
        this.type = 12;
        this.amount = amount;
        this.payload = converted;
    }

    /**
     * Odd values get "showRoutePolyline" and everything else gets "setAutoZoom". The tag from this
     * method is not used by the String constructor.
     */
    private static String tagFor(int type) {
        switch (type) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 9:
            case 11:
                return "showRoutePolyline";
            default:
                return "setAutoZoom";
        }
    }

    /**
     * The default branch sits in the middle of the switch, but Java still tries every case label
     * first. Odd values therefore reach their own branches.
     */
    @Override
    public final void apply(MvpView mvpView) {
        switch (type) {
            case 0:
                ((SearchOnMapView) mvpView).setAutoZoom((List) payload, amount);
                break;
            case 2:
                ((OneScreenOrderCreationView) mvpView).setAutoZoom((List) payload, amount);
                break;
            case 4:
                ((OrderCreationMapView) mvpView).setAutoZoom((List) payload, amount);
                break;
            case 6:
                ((OrderProcessingView) mvpView).showPolyline((List) payload, amount);
                break;
            case 8:
                ((DepartureMapView) mvpView).showRouteWithPadding((List) payload, amount);
                break;
            case 10:
                ((MapImplementationView) mvpView).drawRoute((List) payload, amount);
                break;
            default:
                ((ReplenishmentSelectionView) mvpView).showBalance(amount, (String) payload);
                break;
            case 1:
                ((SearchOnMapView) mvpView).showRoutePolyline((List) payload, amount);
                break;
            case 3:
                ((OneScreenOrderCreationView) mvpView).showRoutePolyline((List) payload, amount);
                break;
            case 5:
                ((OrderCreationMapView) mvpView).showRoutePolyline((List) payload, amount);
                break;
            case 7:
                ((OrderProcessingView) mvpView).showRoute((List) payload, amount);
                break;
            case 9:
                ((DepartureMapView) mvpView).showRouteWithZoom((List) payload, amount);
                break;
            case 11:
                ((MapImplementationView) mvpView).showRoute((List) payload, amount);
                break;
        }
    }
}
