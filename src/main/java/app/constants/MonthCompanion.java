package app.constants;

/**
 * The companion object of {@link Month}; it adds no members.
 */
public final class MonthCompanion {
}
