package settingscommands;

import com.gartebex.ui.main.departureAddressMapScreen.DepartureMapView;
import mapsettings.MapSettings;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategy;

/**
 * Replays the map settings; type picks the view.
 */
public final class MapSettingsCommand extends ViewCommand {
    public final MapSettings settings;
    // Picks the view and its method, as listed in apply.
    public final int type;

    public MapSettingsCommand(MapSettings settings, int type) {
        super(tagFor(type), strategyFor(type));
        this.settings = settings;
        this.type = type;
    }

    /** The tag is the name of the view method that type selects. */
    private static String tagFor(int type) {
        // Only type 1 has a method; any other type gets the class name as its tag.
        switch (type) {
            case 1:
                return "setMapSettings";
            default:
                return "MapSettingsCommand";
        }
    }

    /**
     * The latest state is kept for a view that attaches later.
     */
    private static Class<? extends StateStrategy> strategyFor(int type) {
        // Every type uses the same strategy; type is not read.
        return AddToEndSingleStrategy.class;
    }

    /** A type with no case applies nothing. */
    @Override
    public final void apply(MvpView mvpView) {
        // Type 1 casts to DepartureMapView, so applying it to another view throws
        // ClassCastException. The settings are passed on unchanged.
        switch (type) {
            case 1:
                ((DepartureMapView) mvpView).setMapSettings(settings);
                break;
        }
    }
}
