package app.viewcommands;

import com.gartebex.models.ui.CustomMarkerModel;
import com.gartebex.ui.common.map.mapImplementation.MapImplementationView;
import com.gartebex.ui.main.departureAddressMapScreen.DepartureMapView;
import com.gartebex.ui.main.orderProcessing.OrderProcessingView;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategy;

/**
 * Replays a custom marker call: 3 OrderProcessingView, 4 DepartureMapView, 5 MapImplementationView.
 */
public final class CustomMarkerCommand extends ViewCommand {
    /**
     * model is passed on unchanged, so a null reaches the view method as null.
     */
    public final CustomMarkerModel model;
    // Picks the view and its method, as listed in apply.
    public final int type;

    public CustomMarkerCommand(CustomMarkerModel model, int type) {
        super(tagFor(type), strategyFor(type));
        this.model = model;
        this.type = type;
    }

    /** The tag is the name of the view method that type selects. */
    private static String tagFor(int type) {
        // Types 3 and 4 share the tag showCustomMarker even though they target different views.
        // Type 5 uses showMarker.
        switch (type) {
            case 3:
                return "showCustomMarker";
            case 4:
                return "showCustomMarker";
            case 5:
                return "showMarker";
            default:
                return "CustomMarkerCommand";
        }
    }

    /**
     * The latest state is kept for a view that attaches later.
     */
    private static Class<? extends StateStrategy> strategyFor(int type) {
        // type is not used here, so every type gets the same strategy.
        return AddToEndSingleStrategy.class;
    }

    /** A type with no case applies nothing. */
    @Override
    public final void apply(MvpView mvpView) {
        // The view must match the type: 3 needs OrderProcessingView, 4 DepartureMapView and 5
        // MapImplementationView. A mismatch throws ClassCastException.
        switch (type) {
            case 3:
                ((OrderProcessingView) mvpView).showCustomMarker(model);
                break;
            case 4:
                ((DepartureMapView) mvpView).showCustomMarker(model);
                break;
            case 5:
                ((MapImplementationView) mvpView).showMarker(model);
                break;
        }
    }
}
