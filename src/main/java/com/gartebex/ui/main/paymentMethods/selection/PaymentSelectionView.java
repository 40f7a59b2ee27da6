package com.gartebex.ui.main.paymentMethods.selection;

import com.gartebex.models.TypePaymentMethod;

import java.util.List;

import moxy.MvpView;

/**
 * The screen that PaymentSelectionViewState drives; the caller hands the view in,
 * as Moxy's attachView does.
 */
public interface PaymentSelectionView extends MvpView {
    void dismissRefreshAnimation();
    void hideAddPaymentMethod();
    void removePaymentMethod(int position);
    void showNetworkError();
    void showOptionsPaymentDialog(TypePaymentMethod.PayInfo payInfo);
    void showPaymentDetails(TypePaymentMethod.PayInfo payInfo);
    /**
     * Raw List. removePaymentMethod later takes positions in the list shown here.
     */
    void showPaymentMethods(List list);
}
