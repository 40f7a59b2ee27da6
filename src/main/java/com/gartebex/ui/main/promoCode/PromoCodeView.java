package com.gartebex.ui.main.promoCode;

import moxy.MvpView;

/**
 * The calls that the shared commands replay on this screen; its view state is outside this
 * part.
 */
public interface PromoCodeView extends MvpView {
    void closeScreen();
    /**
     * No text is passed, so the view picks the error message itself.
     */
    void showPromoCodeError();
}
