package com.gartebex.ui.main.ordersList;

import app.viewstate.ordersList.OrdersListTag;

import java.util.List;

import moxy.MvpView;

/**
 * The screen that OrdersListViewState drives; the caller hands the view in,
 * as Moxy's attachView does.
 */
public interface OrdersListView extends MvpView {
    void dismissLoadingAnimation();
    /**
     * Raw List, paired with the tag for the status the locations belong to.
     */
    void showOrders(List locations, OrdersListTag status);
}
