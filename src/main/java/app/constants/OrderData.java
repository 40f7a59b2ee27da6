/*
 * Defines the order states the order-processing screen can display. Each state carries an icon, a
 * title and an optional second-line string resource, plus flags for the animation, the
 * delete-order button and the map-zoom button. Constants are fixed and read only through the
 * getters. stateId does not follow the ordinal: RESERVED has id 7 but ordinal 4, so a lookup by id
 * must compare getStateId rather than index values().
 */
package app.constants;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.dancosoft.taxi.client.R;

/**
 * States of an order on the order-processing screen, with what the screen shows for each. The
 * state id is the dispatch server's number for the state.
 */
public enum OrderData {
    /**
     * Only CREATE shows the animation, and CREATE, WORK and RESERVED have no additional text.
     */
    CREATE(1, R.drawable.ic_order_state_create, R.string.order_state_create, null, true, true, false),
    /**
     * Its additional text is a format string that takes the order time.
     */
    PRE_ORDER(2, R.drawable.ic_order_state_pre_order, R.string.order_state_pre_order, R.string.order_state_pre_order_time, false, true, false),
    SET(3, R.drawable.ic_order_state_set, R.string.order_state_set, R.string.order_state_set_additional, false, true, true),
    /**
     * WORK is the only state that hides the delete-order button; only SET and WORK show the
     * map-zoom button.
     */
    WORK(4, R.drawable.ic_order_state_work, R.string.order_state_work, null, false, false, true),
    RESERVED(7, R.drawable.ic_order_state_reserved, R.string.order_state_reserved, null, false, true, false);

    private final Integer stateId;
    private final int imageResource;
    private final Integer stateText;
    /**
     * Null means the state has no second line, so callers must check for null before resolving it
     * as a string resource.
     */
    private final Integer stateAdditionalText;
    private final boolean isShowAnimation;
    private final boolean isShowButtonDeleteOrder;
    private final boolean isShowButtonZoomMaps;

    /**
     * The resource annotations let lint check that a drawable id and string ids are passed in the
     * right slots.
     */
    OrderData(Integer stateId, @DrawableRes int imageResource, @StringRes Integer stateText,
              @StringRes Integer stateAdditionalText, boolean isShowAnimation,
              boolean isShowButtonDeleteOrder, boolean isShowButtonZoomMaps) {
        this.stateId = stateId;
        this.imageResource = imageResource;
        this.stateText = stateText;
        this.stateAdditionalText = stateAdditionalText;
        this.isShowAnimation = isShowAnimation;
        this.isShowButtonDeleteOrder = isShowButtonDeleteOrder;
        this.isShowButtonZoomMaps = isShowButtonZoomMaps;
    }

    public final Integer getStateId() {
        return stateId;
    }

    public final int getImageResource() {
        return imageResource;
    }

    public final Integer getStateText() {
        return stateText;
    }

    public final Integer getStateAdditionalText() {
        return stateAdditionalText;
    }

    public final boolean isShowAnimation() {
        return isShowAnimation;
    }

    public final boolean isShowButtonDeleteOrder() {
        return isShowButtonDeleteOrder;
    }

    public final boolean isShowButtonZoomMaps() {
        return isShowButtonZoomMaps;
    }
}
