package com.gartebex.ui.common.widgetOrderCheck;

import java.util.ArrayList;

import moxy.MvpView;

/**
 * The calls that the shared commands replay on this screen; its view state is outside this
 * part.
 */
public interface WidgetOrderCheckView extends MvpView {
    /**
     * The lists are raw ArrayLists; nothing checks their element types.
     */
    void initDetailsOrder(ArrayList arg0, ArrayList arg1, String arg2);
}
