package com.gartebex.ui.main.prireVia;

import java.util.ArrayList;

import moxy.MvpView;

/**
 * The screen that PrireViaViewState drives; the caller hands the view in,
 * as Moxy's attachView does.
 */
public interface PrireViaView extends MvpView {
    /**
     * Raw ArrayList, so the view must cast each order itself.
     */
    void showOrders(ArrayList orders);
}
