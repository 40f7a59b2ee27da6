package app.viewcommands;

import com.gartebex.models.ui.Driver;
import com.gartebex.ui.common.map.mapImplementation.MapImplementationView;
import com.gartebex.ui.main.departureAddressMapScreen.DepartureMapView;
import com.gartebex.ui.main.orderProcessing.OrderProcessingView;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategy;

/**
 * Replays a driver call: 3 OrderProcessingView, 4 DepartureMapView, 5 MapImplementationView.
 */
public final class DriverCommand extends ViewCommand {
    public final Driver driver;
    /**
     * flag goes with driver to every target method, and each view gives it its own meaning.
     */
    public final boolean flag;
    // Picks the view and its method, as listed in apply.
    public final int type;

    public DriverCommand(Driver driver, boolean flag, int type) {
        super(tagFor(type), strategyFor(type));
        this.driver = driver;
        this.flag = flag;
        this.type = type;
    }

    /** The tag is the name of the view method that type selects. */
    private static String tagFor(int type) {
        // Types 3 and 5 share the tag showDriver even though they target different views. Type 4
        // is updateDriver.
        switch (type) {
            case 3:
                return "showDriver";
            case 4:
                return "updateDriver";
            case 5:
                return "showDriver";
            default:
                return "DriverCommand";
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
                ((OrderProcessingView) mvpView).showDriver(driver, flag);
                break;
            case 4:
                ((DepartureMapView) mvpView).updateDriver(driver, flag);
                break;
            case 5:
                ((MapImplementationView) mvpView).showDriver(driver, flag);
                break;
        }
    }
}
