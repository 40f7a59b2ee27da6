/*
 * Carries one of three view updates in a single Moxy command class: each constructor sets a
 * variant, a tag and a strategy and keeps its two payloads as plain Objects, which apply casts
 * back by variant. Variant 0 updates the fixed price, 1 shows addresses on a geocoding tab, and 2
 * fills order details.
 */
package app.ui.orderCommands;

import com.gartebex.models.ui.Cost;
import com.gartebex.ui.common.widgetOrderCheck.WidgetOrderCheckView;
import com.gartebex.ui.main.geocodingScreen.tabGeocoding.TabGeocodingView;
import com.gartebex.ui.main.orderProcessing.OrderProcessingView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public final class ShowAddressesCommand extends ViewCommand {
    public final Object primary;
    public final Object secondary;
    public final String label;
    public final int variant;
    public ShowAddressesCommand(Cost cost, BigDecimal costChangeStep, String currencySign) {
        super("setPriceFields", SkipStrategy.class);
        // SkipStrategy means the fixed-price update reaches only views attached now and is not
        // replayed later.
        variant = 0;
        primary = cost;
        secondary = costChangeStep;
        this.label = currencySign;
    }
    public ShowAddressesCommand(ArrayList addresses, ArrayList colors, String tag) {
        super("initDetailsOrder", SkipStrategy.class);
        // The tag argument becomes the label passed to initDetailsOrder; the command's own tag is
        // always initDetailsOrder.
        variant = 2;
        primary = addresses;
        secondary = colors;
        this.label = tag;
    }
    public ShowAddressesCommand(String tag, Integer i, List coords) {
        super("showAddresses", AddToEndSingleStrategy.class);
        variant = 1;
        this.label = tag;
        primary = i;
        secondary = coords;
    }

    @Override
    public final void apply(MvpView view) {
        // Casts depend on the variant, so a view of the wrong type throws ClassCastException.
        switch (variant) {
            case 1:
                ((TabGeocodingView) view).showAddresses(label, (Integer) primary, (List) secondary);
                break;
            case 0:
                ((OrderProcessingView) view).updateFixPrice((Cost) primary, (BigDecimal) secondary, label);
                break;
            case 2:
                ((WidgetOrderCheckView) view).initDetailsOrder((ArrayList) primary, (ArrayList) secondary, label);
                break;
        }
    }
}
