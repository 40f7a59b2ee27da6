package orderCommands;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;

import com.dancosoft.taxi.client.R;
import com.gartebex.ui.main.orderProcessing.OrderProcessingFragment;
import com.gartebex.ui.main.orderProcessing.OrderProcessingPresenter;

/**
 * Listens to the change to the fixed-price dialog scene; once it has run, the scene's new views
 * get their taps: minus and plus change the offered price by one step, the price applies it.
 */
public final class OrderSetTransitionListener extends TransitionListenerAdapter {
    private final OrderProcessingFragment fragment;

    public OrderSetTransitionListener(OrderProcessingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTransitionEnd(@NonNull Transition transition) {
        View root = fragment.getView();
        // The view can be gone before the transition ends; then nothing is bound.
        if (root == null) {
            return;
        }
        // Fetched once, so all three taps use the presenter current when the scene was set.
        OrderProcessingPresenter presenter = fragment.getPresenter();
        // Bound only now because the new scene's views are inflated without listeners; -1 is one
        // step down, 1 one step up.
        root.findViewById(R.id.orderStatusMinusPriceTextView)
            .setOnClickListener(v -> presenter.changeFixPrice(-1));
        root.findViewById(R.id.orderStatusPlusPriceTextView)
            .setOnClickListener(v -> presenter.changeFixPrice(1));
        root.findViewById(R.id.orderStatusPriceTextView)
            .setOnClickListener(v -> presenter.applyFixPrice());
    }
}
