package com.gartebex.models.ui;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One line of an order's check as the check widget lists it: what it is for and its sum.
 */
public class ResultCheckItem implements Serializable {
    /**
     * Serializable so lists of items can go into the check widget's arguments; both fields must
     * stay serializable for that.
     */
    private final String name;
    private final BigDecimal value;

    public ResultCheckItem(String name, BigDecimal value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public BigDecimal getValue() {
        return value;
    }
}
