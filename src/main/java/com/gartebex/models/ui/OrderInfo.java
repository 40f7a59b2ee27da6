package com.gartebex.models.ui;

import java.math.BigDecimal;
import java.util.ArrayList;

import app.constants.OrderData;

/**
 * What the order screen shows of an order: its cost and its route, the addresses in ride order;
 * and, as the dispatch server sends them, its state and time, the car, the cost's prefix and
 * currency, the step of a fixed-price change, the bonuses spent, the payment, the comment, the
 * driver's phone, whether the car has moved and the count of unread chat messages.
 */
public class OrderInfo {
    /**
     * Its fixed price, when set, is shown and offered instead of the amount.
     */
    private final Cost cost;
    private final ArrayList<String> route;
    /**
     * Null in the two-argument form; the order screen then shows no car panel and no fixed-price
     * offer.
     */
    private final OrderData state;
    private final String orderTime;
    private final String carAlias;
    private final String carColor;
    private final String carNumber;
    private final String carInfo;
    private final String costPrefix;
    private final String currency;
    /**
     * How far one step of the fixed-price dialog moves the offered price.
     */
    private final BigDecimal fixPriceStep;
    /**
     * The order screen shows these only when above zero.
     */
    private final BigDecimal bonuses;
    /**
     * "card" gets the card icon on the order screen; anything else, empty included, the cash icon.
     */
    private final String paymentKind;
    private final String paymentName;
    private final String comment;
    private final String driverPhone;
    /**
     * Handed to the change-order dialog along with the state.
     */
    private final boolean carMoved;
    /**
     * Above zero, the order screen shows the chat badge.
     */
    private final int unreadMessages;

    /**
     * An order known only by cost and route: no state, empty texts, no bonuses.
     */
    public OrderInfo(Cost cost, ArrayList<String> route) {
        // Empty texts and zero amounts rather than nulls; only the state is null.
        this(cost, route, null, "", "", "", "", "", "", "", BigDecimal.ZERO, BigDecimal.ZERO,
            "", "", "", "", false, 0);
    }

    public OrderInfo(Cost cost, ArrayList<String> route, OrderData state, String orderTime,
                     String carAlias, String carColor, String carNumber, String carInfo,
                     String costPrefix, String currency, BigDecimal fixPriceStep,
                     BigDecimal bonuses, String paymentKind, String paymentName, String comment,
                     String driverPhone, boolean carMoved, int unreadMessages) {
        this.cost = cost;
        // Stored as given, not copied: later changes the caller makes to the list show through
        // getRoute.
        this.route = route;
        this.state = state;
        this.orderTime = orderTime;
        this.carAlias = carAlias;
        this.carColor = carColor;
        this.carNumber = carNumber;
        this.carInfo = carInfo;
        this.costPrefix = costPrefix;
        this.currency = currency;
        this.fixPriceStep = fixPriceStep;
        this.bonuses = bonuses;
        this.paymentKind = paymentKind;
        this.paymentName = paymentName;
        this.comment = comment;
        this.driverPhone = driverPhone;
        this.carMoved = carMoved;
        this.unreadMessages = unreadMessages;
    }

    public Cost getCost() {
        return cost;
    }

    public ArrayList<String> getRoute() {
        return route;
    }

    public OrderData getState() {
        return state;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getCarAlias() {
        return carAlias;
    }

    public String getCarColor() {
        return carColor;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public String getCarInfo() {
        return carInfo;
    }

    public String getCostPrefix() {
        return costPrefix;
    }

    public String getCurrency() {
        return currency;
    }

    public BigDecimal getFixPriceStep() {
        return fixPriceStep;
    }

    public BigDecimal getBonuses() {
        return bonuses;
    }

    public String getPaymentKind() {
        return paymentKind;
    }

    public String getPaymentName() {
        return paymentName;
    }

    public String getComment() {
        return comment;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public boolean isCarMoved() {
        return carMoved;
    }

    public int getUnreadMessages() {
        return unreadMessages;
    }
}
