/*
 * Moxy view command that sets the cost prefix's text size and style on an OrderProcessingView.
 */
package app.ui.orderCommands;

import com.gartebex.ui.main.orderProcessing.OrderProcessingView;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public final class CostPrefixTextSizeCommand extends ViewCommand {
    public final int prefixStyle;
    public final float prefixTextSize;

    public CostPrefixTextSizeCommand(int prefixStyle, float prefixTextSize) {
        // Under AddToEndSingleStrategy only the newest command with this tag stays queued and is
        // replayed to reattached views.
        super("costPrefixTextSize", AddToEndSingleStrategy.class);
        this.prefixStyle = prefixStyle;
        this.prefixTextSize = prefixTextSize;
    }

    @Override
    public final void apply(MvpView view) {
        ((OrderProcessingView) view).setPrefixTextSize(prefixTextSize, prefixStyle);
    }
}
