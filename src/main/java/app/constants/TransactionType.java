/*
 * Ties each transaction kind to a drawable icon id and a string message id, which getIconId and
 * getMessageId return. Several kinds share both ids, so the icon and text alone cannot tell, for
 * example, a client ride credit from a driver one.
 */
package app.constants;

import com.dancosoft.taxi.client.R;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntriesKt;

public enum TransactionType {
    PLUS_FOR_RIDE_TO_CLIENT(R.drawable.ic_transaction_for_ride, R.string.transaction_for_ride),
    PLUS_FOR_RIDE_TO_DRIVER(R.drawable.ic_transaction_for_ride, R.string.transaction_for_ride),
    PLUS_FOR_RIDE_TO_CLIENT_FROM_FRIEND(R.drawable.ic_transaction_from_friend, R.string.transaction_for_ride_from_friend),
    PLUS_FOR_RIDE_TO_DRIVER_FROM_FRIEND(R.drawable.ic_transaction_from_friend, R.string.transaction_for_ride_from_friend),
    MINUS_FOR_RIDE(R.drawable.ic_transaction_minus_in_recycler, R.string.transaction_minus),
    PLUS_AT_THE_DISCRETION_TAXI_SERVICE(R.drawable.ic_transaction_for_ride, R.string.transaction_for_ride),
    MINUS_AT_THE_DISCRETION_TAXI_SERVICE(R.drawable.ic_transaction_minus_in_recycler, R.string.transaction_minus),
    /**
     * A fine still takes the ride icon; only its message differs from a ride credit.
     */
    FINE_FOR_DENIED_RIDE(R.drawable.ic_transaction_for_ride, R.string.fine_for_denied_ride),
    /**
     * Fallback kind with the empty_string message, so it shows the ride icon with no text.
     */
    UNDEFINE(R.drawable.ic_transaction_for_ride, R.string.empty_string);

    /**
     * Built from values() in declaration order after all constants exist.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static final TransactionTypeCompanion Companion = new TransactionTypeCompanion();

    private final int iconId;
    private final int messageId;

    TransactionType(int iconId, int messageId) {
        this.iconId = iconId;
        this.messageId = messageId;
    }

    @NotNull
    public static EnumEntries<TransactionType> getEntries() {
        return entries;
    }

    public final int getIconId() {
        return iconId;
    }

    public final int getMessageId() {
        return messageId;
    }
}
