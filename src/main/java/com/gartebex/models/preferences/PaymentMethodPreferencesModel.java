package com.gartebex.models.preferences;

/**
 * A payment method as stored in the preferences: its kind (e.g. "credit_card") and, for a card,
 * the card's id.
 */
public class PaymentMethodPreferencesModel {
    private final String kind;
    /**
     * This holds the card's id when kind names a card. Other methods are told apart by kind alone.
     */
    private final String id;

    public PaymentMethodPreferencesModel(String kind, String id) {
        this.kind = kind;
        this.id = id;
    }

    public String getKind() {
        return kind;
    }

    public String getId() {
        return id;
    }
}
