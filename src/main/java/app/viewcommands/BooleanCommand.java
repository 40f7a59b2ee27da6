/*
 * Records one boolean-argument view call so that a Moxy view state can replay it. Type, from 15 to
 * 25, selects the tag, while the strategy is always keep-latest. apply casts the view to the
 * interface that type selects and forwards the flag. OrderProcessingView takes types 15 to 17 and
 * 25, DepartureMapView takes 18 to 21, GeocodingView takes 22 and MapImplementationView takes 23
 * and 24.
 */
package app.viewcommands;

import com.gartebex.ui.common.map.mapImplementation.MapImplementationView;
import com.gartebex.ui.main.departureAddressMapScreen.DepartureMapView;
import com.gartebex.ui.main.geocodingScreen.GeocodingView;
import com.gartebex.ui.main.orderProcessing.OrderProcessingView;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategy;

/**
 * Replays a call that takes one boolean; type picks the view and its method.
 */
public final class BooleanCommand extends ViewCommand {
    /**
     * Passed as it is to the selected setter; whether true means locked, enabled, visible or
     * loading depends on the method type picks.
     */
    public final boolean flag;
    // Picks the view and its method, as listed in apply.
    public final int type;

    public BooleanCommand(boolean flag, int type) {
        // strategyFor ignores type, so only the tag varies between boolean commands.
        super(tagFor(type), strategyFor(type));
        this.flag = flag;
        this.type = type;
    }

    /** The tag is the name of the view method that type selects. */
    private static String tagFor(int type) {
        switch (type) {
            case 15:
                return "setCameraLocked";
            case 16:
                return "setMapInteractive";
            case 17:
                return "setLoading";
            case 18:
                return "setMapEnabled";
            case 19:
                return "setCopyrightVisible";
            case 20:
                return "setButtonsEnabled";
            case 21:
                return "setMapInteractionEnabled";
            case 22:
                return "showGeocodingProgress";
            case 23:
                return "setCurrentLocationMarkerVisible";
            case 24:
                return "setMyLocationEnabled";
            case 25:
                return "setPanelVisible";
            // Unmapped types get the class name as their tag and do nothing in apply.
            default:
                return "BooleanCommand";
        }
    }

    /**
     * The latest state is kept for a view that attaches later.
     */
    private static Class<? extends StateStrategy> strategyFor(int type) {
        // Unlike the int and string commands, no boolean call here is marked to run only once.
        return AddToEndSingleStrategy.class;
    }

    /** A type with no case applies nothing. */
    @Override
    public final void apply(MvpView mvpView) {
        // The cast must match the view the command was issued for; a mismatched type throws
        // ClassCastException here.
        switch (type) {
            case 15:
                ((OrderProcessingView) mvpView).setCameraLocked(flag);
                break;
            case 16:
                ((OrderProcessingView) mvpView).setMapInteractive(flag);
                break;
            case 17:
                ((OrderProcessingView) mvpView).setLoading(flag);
                break;
            // Types 18 to 21 switch the DepartureMapView map and its controls on or off.
            case 18:
                ((DepartureMapView) mvpView).setMapEnabled(flag);
                break;
            case 19:
                ((DepartureMapView) mvpView).setCopyrightVisible(flag);
                break;
            case 20:
                ((DepartureMapView) mvpView).setButtonsEnabled(flag);
                break;
            case 21:
                ((DepartureMapView) mvpView).setMapInteractionEnabled(flag);
                break;
            case 22:
                ((GeocodingView) mvpView).showGeocodingProgress(flag);
                break;
            // Types 23 and 24 control the location display of MapImplementationView.
            case 23:
                ((MapImplementationView) mvpView).setCurrentLocationMarkerVisible(flag);
                break;
            case 24:
                ((MapImplementationView) mvpView).setMyLocationEnabled(flag);
                break;
            // Type 25 returns to OrderProcessingView after the other views' range.
            case 25:
                ((OrderProcessingView) mvpView).setPanelVisible(flag);
                break;
        }
    }
}
