package app.viewcommands;

import com.gartebex.ui.common.map.mapImplementation.MapImplementationView;
import com.gartebex.ui.main.departureAddressMapScreen.DepartureMapView;
import com.gartebex.ui.main.oneScreenOrderCreation.OneScreenOrderCreationView;
import com.gartebex.ui.main.orderCreation.OrderCreationMapView;
import com.gartebex.ui.main.orderProcessing.OrderProcessingView;
import com.gartebex.ui.main.searchOnMapScreen.SearchOnMapView;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategy;

/**
 * The view is type / 2 and the call is type % 2. For example, 9 = 4 * 2 + 1 gives
 * DepartureMapView.setCameraTilt.
 */
public final class MapPaddingCommand extends ViewCommand {
    public final float paddingDp;
    // Two per map view: for the first three views even values set the copyright overlay padding
    // and odd values the vertical centre padding; the other views take their own two calls.
    public final int type;

    public MapPaddingCommand(float paddingDp, int type) {
        super(tagFor(type), strategyFor(type));
        this.type = type;
        this.paddingDp = paddingDp;
    }

    private static String tagFor(int type) {
        switch (type) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 9:
            case 11:
                return "setYCentrePaddingByDp";
            default:
                return "setCopyrightOverlayPaddingBottom";
        }
    }

    /**
     * Odd values use SkipStrategy and even values use OneExecutionStateStrategy. Neither strategy
     * replays the padding to a view that attaches later.
     */
    private static Class<? extends StateStrategy> strategyFor(int type) {
        switch (type) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 9:
            case 11:
                return SkipStrategy.class;
            default:
                return OneExecutionStateStrategy.class;
        }
    }

    /**
     * Case labels are matched before the default whatever their order. That is why case 9 below
     * the default still reaches DepartureMapView.
     */
    @Override
    public final void apply(MvpView mvpView) {
        switch (type) {
            case 0:
                ((SearchOnMapView) mvpView).setCopyrightOverlayPaddingBottom(paddingDp);
                break;
            case 2:
                ((OneScreenOrderCreationView) mvpView).setCopyrightOverlayPaddingBottom(paddingDp);
                break;
            case 4:
                ((OrderCreationMapView) mvpView).setCopyrightOverlayPaddingBottom(paddingDp);
                break;
            case 6:
                ((OrderProcessingView) mvpView).setBearing(paddingDp);
                break;
            case 10:
                ((MapImplementationView) mvpView).setMaxZoom(paddingDp);
                break;
            case 8:
                ((DepartureMapView) mvpView).setCameraBearing(paddingDp);
                break;
            case 1:
                ((SearchOnMapView) mvpView).setYCentrePaddingByDp(paddingDp);
                break;
            case 3:
                ((OneScreenOrderCreationView) mvpView).setYCentrePaddingByDp(paddingDp);
                break;
            case 5:
                ((OrderCreationMapView) mvpView).setYCentrePaddingByDp(paddingDp);
                break;
            case 7:
                ((OrderProcessingView) mvpView).setZoom(paddingDp);
                break;
            // This branch handles 11 and also any value outside 0 to 11, whatever its tag or
            // strategy. That includes even values such as 12, which end up setting the zoom on
            // MapImplementationView.
            default:
                ((MapImplementationView) mvpView).setZoom(paddingDp);
                break;
            case 9:
                ((DepartureMapView) mvpView).setCameraTilt(paddingDp);
                break;
        }
    }
}
