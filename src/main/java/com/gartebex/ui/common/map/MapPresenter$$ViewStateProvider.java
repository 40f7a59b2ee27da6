package com.gartebex.ui.common.map;

import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * What moxy-compiler would generate: gives MapPresenter its view state.
 */
public class MapPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState getViewState() {
        // A new view state at each call, so presenters never share queued commands.
        return new OsmMapViewState();
    }
}
