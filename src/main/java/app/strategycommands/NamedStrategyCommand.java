package app.strategycommands;

import com.gartebex.ui.main.orderProcessing.OrderProcessingView;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;

/**
 * A no-argument command whose tag and strategy come from the view state; index picks the view
 * method.
 */
public final class NamedStrategyCommand extends ViewCommand {
    public final int index;

    /**
     * The tag and strategy are passed in as given. Only index is kept for apply.
     */
    public NamedStrategyCommand(String tag, int index, Class strategy) {
        super(tag, strategy);
        this.index = index;
    }

    /** An index with no case applies nothing. */
    @Override
    public final void apply(MvpView view) {
        // Indices 28 and 29 both need an OrderProcessingView. Any other index applies nothing.
        switch (index) {
            case 28:
                ((OrderProcessingView) view).activateLottieAnimation();
                break;
            case 29:
                ((OrderProcessingView) view).activateMap();
                break;
        }
    }
}
