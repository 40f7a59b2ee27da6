package com.gartebex.ui.main.ordersList;

import app.viewstate.ordersList.OrdersListTag;

import java.util.List;

import moxy.MvpView;

/**
 * Moxy view of its view state.
 */
public interface OrdersListView extends MvpView {
    void dismissLoadingAnimation();
    void showOrders(List locations, OrdersListTag status);
}
