package com.gartebex.ui.main.prireVia;

import java.util.ArrayList;

import moxy.MvpView;

/**
 * Moxy view of its view state.
 */
public interface PrireViaView extends MvpView {
    void showOrders(ArrayList arraylist);
}
