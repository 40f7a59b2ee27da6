package com.gartebex.ui.main.geocodingScreen;

import java.util.List;

import moxy.MvpView;

/**
 * The screen that GeocodingViewState drives; the caller hands the view in,
 * as Moxy's attachView does.
 */
public interface GeocodingView extends MvpView {
    void hideKeyboard();
    /**
     * Every call returns void, so the view state can queue it and replay it to a later view.
     */
    void setAddress(String address, boolean flag);
    void setAddressName(String name);
    void setChooseButton();
    void setSkipButton();
    void showAddresses(List list);
    void showDeleteButton();
    void showGeocodingProgress(boolean geocoding);
    void showNetworkError();
    void showProfileAddresses();
}
