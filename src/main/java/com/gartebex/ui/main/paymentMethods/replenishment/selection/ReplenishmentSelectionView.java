package com.gartebex.ui.main.paymentMethods.replenishment.selection;

import java.util.ArrayList;

import moxy.MvpView;

/**
 * The screen that ReplenishmentSelectionViewState drives; the caller hands the view in,
 * as Moxy's attachView does.
 */
public interface ReplenishmentSelectionView extends MvpView {
    void hideReplenishmentSelectionGoToPayTextView();
    void selectPaymentMethod(int paymentMethod);
    void setItems(ArrayList items);
    /**
     * The balance is a float; the view formats it, with the currency given apart.
     */
    void showBalance(float balance, String userCurrency);
    void showReplenishmentSelectionGoToPayTextView();
    void showSuccessfulDebtPayDialog();
}
