package com.gartebex.ui.main.orderProcessing;

import app.ui.orderCommands.OrderProcessingViewState;

import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * What moxy-compiler would generate: MvpPresenter looks this class up by name to get the
 * presenter's view state.
 */
public final class OrderProcessingPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState getViewState() {
        // A new view state at each call, so each presenter's queued commands are its own.
        return new OrderProcessingViewState();
    }
}
