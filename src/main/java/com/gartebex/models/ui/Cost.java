package com.gartebex.models.ui;

import java.math.BigDecimal;
import java.util.List;

/**
 * Cost of an order: the calculated amount, the fixed price the client set (null when none) and
 * the lines it is made of (null when the server sent none).
 */
public class Cost {
    private final BigDecimal amount;
    /**
     * This is null when the client has set no fixed price, and it is read from the server's fixed
     * field.
     */
    private final BigDecimal fixed;
    /**
     * This is null, not empty, when the server sent no details array, so check it before
     * iterating.
     */
    private final List<CostDetail> details;

    public Cost(BigDecimal amount, BigDecimal fixed, List<CostDetail> details) {
        this.amount = amount;
        this.fixed = fixed;
        this.details = details;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public BigDecimal getFixed() {
        return fixed;
    }

    public List<CostDetail> getDetails() {
        return details;
    }
}
