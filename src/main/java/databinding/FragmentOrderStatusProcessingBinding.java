/*
 * Binds the order-status screen's views by id once, at construction, so later code reads fields
 * instead of searching the view tree. inflate builds the layout and hands its root to the private
 * constructor. The constructor resolves each top-level view and wraps each included layout in a
 * nested binding, which resolves its own children under that include's root. Every lookup goes
 * through find, so a missing id stops construction with a NullPointerException naming it. The
 * bindings hold only view references and keep them for as long as they live.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dancosoft.taxi.client.R;

/**
 * View binding of R.layout.fragment_order_status_processing, with the bindings of its included
 * layouts (bottom sheet, fixed-price button scene, toolbar) as nested classes.
 */
public final class FragmentOrderStatusProcessingBinding implements ViewBinding {
    private final CoordinatorLayout rootView;
    public final CoordinatorLayout orderStatusCoordinatorLayout;
    public final ConstraintLayout orderStatusConstraintLayout;
    public final FrameLayout orderStatusFixPriceSceneRoot;
    public final TextView orderStatusButtonDeleteOrderTextView;
    public final ImageView orderStatusZoomPlusImageView;
    public final ImageView orderStatusZoomMinusImageView;
    public final FrameLayout orderStatusZoomFrameLayout;
    public final LottieAnimationView orderStatusLottieAnimationView;
    public final ImageView orderStatusStatusImageView;
    public final TextView orderStatusStateTextView;
    public final TextView orderStatusStateAdditionalTextView;
    public final TextView orderStatusPreOrderTimeTextView;
    public final LinearLayout itemCarContLinearLayout;
    public final TextView orderStatusSearchInfoText;
    public final TextView orderStatusItemBrandTextView;
    public final TextView orderStatusRegNumInfoTextView;
    public final TextView orderStatusItemColorTextView;
    /**
     * Nested bindings for the included layouts; each is built in the constructor, so none is null
     * once the outer binding exists.
     */
    public final BottomSheetBinding viewOrderStatusBottomSheet;
    public final FixPriceButtonBinding viewSceneFixPriceButton;
    public final ToolbarBinding viewToolbar;

    private FragmentOrderStatusProcessingBinding(CoordinatorLayout rootView) {
        this.rootView = rootView;
        // The layout's root is itself the coordinator, so this field and rootView hold one object.
        orderStatusCoordinatorLayout = rootView;
        // Each lookup searches from the root down, and the first missing id throws through find,
        // so a binding is either complete or not built at all.
        orderStatusConstraintLayout = find(rootView, R.id.orderStatusConstraintLayout, "orderStatusConstraintLayout");
        orderStatusFixPriceSceneRoot = find(rootView, R.id.orderStatusFixPriceSceneRoot, "orderStatusFixPriceSceneRoot");
        orderStatusButtonDeleteOrderTextView = find(rootView, R.id.orderStatusButtonDeleteOrderTextView, "orderStatusButtonDeleteOrderTextView");
        orderStatusZoomPlusImageView = find(rootView, R.id.orderStatusZoomPlusImageView, "orderStatusZoomPlusImageView");
        orderStatusZoomMinusImageView = find(rootView, R.id.orderStatusZoomMinusImageView, "orderStatusZoomMinusImageView");
        orderStatusZoomFrameLayout = find(rootView, R.id.orderStatusZoomFrameLayout, "orderStatusZoomFrameLayout");
        orderStatusLottieAnimationView = find(rootView, R.id.orderStatusLottieAnimationView, "orderStatusLottieAnimationView");
        orderStatusStatusImageView = find(rootView, R.id.orderStatusStatusImageView, "orderStatusStatusImageView");
        orderStatusStateTextView = find(rootView, R.id.orderStatusStateTextView, "orderStatusStateTextView");
        orderStatusStateAdditionalTextView = find(rootView, R.id.orderStatusStateAdditionalTextView, "orderStatusStateAdditionalTextView");
        orderStatusPreOrderTimeTextView = find(rootView, R.id.orderStatusPreOrderTimeTextView, "orderStatusPreOrderTimeTextView");
        itemCarContLinearLayout = find(rootView, R.id.itemCarContLinearLayout, "itemCarContLinearLayout");
        orderStatusSearchInfoText = find(rootView, R.id.orderStatusSearchInfoText, "orderStatusSearchInfoText");
        orderStatusItemBrandTextView = find(rootView, R.id.orderStatusItemBrandTextView, "orderStatusItemBrandTextView");
        orderStatusRegNumInfoTextView = find(rootView, R.id.orderStatusRegNumInfoTextView, "orderStatusRegNumInfoTextView");
        orderStatusItemColorTextView = find(rootView, R.id.orderStatusItemColorTextView, "orderStatusItemColorTextView");
        // Each include is found by its include id and given to its nested binding, which looks its
        // own views up only under that root; a child id placed outside the include would not be
        // found there.
        viewOrderStatusBottomSheet = new BottomSheetBinding(find(rootView, R.id.viewOrderStatusBottomSheet, "viewOrderStatusBottomSheet"));
        viewSceneFixPriceButton = new FixPriceButtonBinding(find(rootView, R.id.viewSceneFixPriceButton, "viewSceneFixPriceButton"));
        viewToolbar = new ToolbarBinding(find(rootView, R.id.viewToolbar, "viewToolbar"));
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOrderStatusProcessingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Inflating with attachToRoot false returns the inflated view itself, which the cast below
        // needs; with true it would return the parent. Passing parent still lets the root's layout
        // params be resolved against it.
        View root = inflater.inflate(R.layout.fragment_order_status_processing, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        // The layout's root view must be a CoordinatorLayout, or this cast throws
        // ClassCastException.
        return new FragmentOrderStatusProcessingBinding((CoordinatorLayout) root);
    }

    /**
     * Looks a view up under root; a layout without it throws, naming the missing id.
     */
    @SuppressWarnings("unchecked")
    static <T extends View> T find(View root, int id, String name) {
        // View.findViewById also matches root itself if root has the id, and otherwise returns the
        // first matching descendant.
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + name);
        }
        // The cast is unchecked: T erases to View, so a view of the wrong class passes here and
        // fails with ClassCastException at the caller's assignment. For example, if
        // orderStatusFixPriceSceneRoot were not a FrameLayout, the failure would occur where that
        // field is set.
        return (T) view;
    }

    /** Binding of R.layout.view_order_status_bottom_sheet. */
    public static final class BottomSheetBinding implements ViewBinding {
        public final LinearLayout viewOrderStatusBottomSheet;
        public final LinearLayout orderStatusHeaderView;
        public final ImageView orderStatusCallImageView;
        public final ImageView orderStatusChatImageView;
        public final ImageView orderStatusChatBadgeImageView;
        public final TextView orderStatusButtonChangeOrderTextView;
        public final TextView orderStatusCostByBonusesTextView;
        public final TextView orderStatusNamePayTextView;
        public final ImageView orderStatusIconPayImageView;
        public final TextView orderStatusCostCurrencyShortTextView;
        public final TextView orderStatusCostValueTextView;
        public final TextView orderStatusCostPrefixTextView;
        public final TextView orderStatusCostValueKopTextView;
        public final TextView orderStatusCommentRouteContTextView;
        public final LinearLayout orderStatusOptionsContLinearLayout;
        public final LinearLayout orderStatusAddressContLinearLayout;
        public final SeparationLineBinding orderStatusSeparationLineView;

        /**
         * The sheet's root LinearLayout is kept in the field named after the include, and getRoot
         * returns that field.
         */
        BottomSheetBinding(LinearLayout root) {
            viewOrderStatusBottomSheet = root;
            orderStatusHeaderView = find(root, R.id.orderStatusHeaderView, "orderStatusHeaderView");
            orderStatusCallImageView = find(root, R.id.orderStatusCallImageView, "orderStatusCallImageView");
            orderStatusChatImageView = find(root, R.id.orderStatusChatImageView, "orderStatusChatImageView");
            orderStatusChatBadgeImageView = find(root, R.id.orderStatusChatBadgeImageView, "orderStatusChatBadgeImageView");
            orderStatusButtonChangeOrderTextView = find(root, R.id.orderStatusButtonChangeOrderTextView, "orderStatusButtonChangeOrderTextView");
            orderStatusCostByBonusesTextView = find(root, R.id.orderStatusCostByBonusesTextView, "orderStatusCostByBonusesTextView");
            orderStatusNamePayTextView = find(root, R.id.orderStatusNamePayTextView, "orderStatusNamePayTextView");
            orderStatusIconPayImageView = find(root, R.id.orderStatusIconPayImageView, "orderStatusIconPayImageView");
            orderStatusCostCurrencyShortTextView = find(root, R.id.orderStatusCostCurrencyShortTextView, "orderStatusCostCurrencyShortTextView");
            orderStatusCostValueTextView = find(root, R.id.orderStatusCostValueTextView, "orderStatusCostValueTextView");
            orderStatusCostPrefixTextView = find(root, R.id.orderStatusCostPrefixTextView, "orderStatusCostPrefixTextView");
            orderStatusCostValueKopTextView = find(root, R.id.orderStatusCostValueKopTextView, "orderStatusCostValueKopTextView");
            orderStatusCommentRouteContTextView = find(root, R.id.orderStatusCommentRouteContTextView, "orderStatusCommentRouteContTextView");
            orderStatusOptionsContLinearLayout = find(root, R.id.orderStatusOptionsContLinearLayout, "orderStatusOptionsContLinearLayout");
            orderStatusAddressContLinearLayout = find(root, R.id.orderStatusAddressContLinearLayout, "orderStatusAddressContLinearLayout");
            // The separation line include is wrapped the same way as the outer includes, but its
            // binding keeps only its root.
            orderStatusSeparationLineView = new SeparationLineBinding(
                find(root, R.id.orderStatusSeparationLineView, "orderStatusSeparationLineView"));
        }

        @NonNull
        @Override
        public LinearLayout getRoot() {
            return viewOrderStatusBottomSheet;
        }
    }

    /** Binding of R.layout.view_separation_line. */
    public static final class SeparationLineBinding implements ViewBinding {
        private final LinearLayout rootView;

        /**
         * Holds the include's root alone, since this binding exposes no child views.
         */
        SeparationLineBinding(LinearLayout rootView) {
            this.rootView = rootView;
        }

        @NonNull
        @Override
        public LinearLayout getRoot() {
            return rootView;
        }
    }

    /** Binding of R.layout.scene_fix_price_button as first included in the scene root. */
    public static final class FixPriceButtonBinding implements ViewBinding {
        private final FrameLayout rootView;
        public final ImageView orderStatusFixedPriceImageView;

        FixPriceButtonBinding(FrameLayout rootView) {
            this.rootView = rootView;
            // The image view is looked up under this include's root rather than the whole screen,
            // so a view with the same id elsewhere on the screen is not picked up.
            orderStatusFixedPriceImageView = find(rootView, R.id.orderStatusFixedPriceImageView, "orderStatusFixedPriceImageView");
        }

        @NonNull
        @Override
        public FrameLayout getRoot() {
            return rootView;
        }
    }

    /** Binding of R.layout.view_toolbar. */
    public static final class ToolbarBinding implements ViewBinding {
        private final FrameLayout rootView;
        public final Toolbar toolbar;

        ToolbarBinding(FrameLayout rootView) {
            this.rootView = rootView;
            // The toolbar must exist inside the include's FrameLayout, or find throws and the
            // outer binding is not built.
            toolbar = find(rootView, R.id.toolbar, "toolbar");
        }

        @NonNull
        @Override
        public FrameLayout getRoot() {
            return rootView;
        }
    }
}
