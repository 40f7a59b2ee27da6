package app.constants;

/**
 * The companion object of {@link TransactionType}; it adds no members.
 */
public final class TransactionTypeCompanion {
}
