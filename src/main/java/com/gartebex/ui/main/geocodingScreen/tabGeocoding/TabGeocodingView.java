package com.gartebex.ui.main.geocodingScreen.tabGeocoding;

import java.util.List;

import moxy.MvpView;

/**
 * The calls that the shared commands replay on this screen; its view state is outside this
 * part.
 */
public interface TabGeocodingView extends MvpView {
    /**
     * A void method, so the view state can queue the call and replay it.
     */
    void showAddresses(String arg0, Integer arg1, List arg2);
}
