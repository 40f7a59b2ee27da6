package com.gartebex.models.ui;

import java.util.ArrayList;

/**
 * What the order screen shows of an order: its cost and its route, the addresses in ride order.
 */
public class OrderInfo {
    private final Cost cost;
    private final ArrayList<String> route;

    public OrderInfo(Cost cost, ArrayList<String> route) {
        this.cost = cost;
        this.route = route;
    }

    public Cost getCost() {
        return cost;
    }

    public ArrayList<String> getRoute() {
        return route;
    }
}
