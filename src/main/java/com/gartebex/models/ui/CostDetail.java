package com.gartebex.models.ui;

import java.math.BigDecimal;

/**
 * One line of a cost: what it is for and how much it adds.
 */
public class CostDetail {
    private final String name;
    /**
     * This is null when the server sent the line without a value or with a JSON null.
     */
    private final BigDecimal value;

    public CostDetail(String name, BigDecimal value) {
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
