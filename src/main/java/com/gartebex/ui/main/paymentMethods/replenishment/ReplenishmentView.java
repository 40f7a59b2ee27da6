package com.gartebex.ui.main.paymentMethods.replenishment;

import moxy.MvpView;

/**
 * The screen that ReplenishmentViewState drives; the caller hands the view in,
 * as Moxy's attachView does.
 */
public interface ReplenishmentView extends MvpView {
    /**
     * The message comes as finished text, not as an id.
     */
    void showMessage(String message);
}
