package orderCommands;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;

import com.dancosoft.taxi.client.R;
import com.gartebex.ui.main.orderProcessing.OrderProcessingFragment;

/**
 * Listens to the change back to the fixed-price button scene, which inflates a new button; once it
 * has run, that button gets the fixed-price tap (command 17) again.
 */
public final class OrderButtonTransitionListener extends TransitionListenerAdapter {
    private final OrderProcessingFragment fragment;

    public OrderButtonTransitionListener(OrderProcessingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTransitionEnd(@NonNull Transition transition) {
        View root = fragment.getView();
        // A transition can end after the fragment's view is gone; getView is then null and nothing
        // is bound.
        if (root != null) {
            // Bound here because the scene change inflates a new button with no listener.
            root.findViewById(R.id.orderStatusFixedPriceImageView)
                .setOnClickListener(new OrderCommandListener(fragment, 17));
        }
    }
}
