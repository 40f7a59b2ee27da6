package com.gartebex.ui.main.paymentMethods.selection;

import com.gartebex.models.TypePaymentMethod;

import java.util.List;

import moxy.MvpView;

/**
 * Moxy view of its view state.
 */
public interface PaymentSelectionView extends MvpView {
    void dismissRefreshAnimation();
    void hideAddPaymentMethod();
    void removePaymentMethod(int i);
    void showNetworkError();
    void showOptionsPaymentDialog(TypePaymentMethod.PayInfo payInfo);
    void showPaymentDetails(TypePaymentMethod.PayInfo payInfo);
    void showPaymentMethods(List list);
}
