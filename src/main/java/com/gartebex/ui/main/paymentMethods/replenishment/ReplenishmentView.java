package com.gartebex.ui.main.paymentMethods.replenishment;

import moxy.MvpView;

/**
 * Moxy view of its view state.
 */
public interface ReplenishmentView extends MvpView {
    void showMessage(String message);
}
