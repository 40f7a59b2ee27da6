/*
 * Maps each calendar month, plus an UNDEFINE fallback, to two string resource ids, one plain and
 * one with an ending, which the two getters return. The entries list is built once from values(),
 * so it follows declaration order with January first.
 */
package app.constants;

import com.dancosoft.taxi.client.R;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntriesKt;

public enum Month {
    JANUARY (R.string.month_january, R.string.month_of_january),
    FEBRUARY (R.string.month_february, R.string.month_of_february),
    MARCH (R.string.month_march, R.string.month_of_march),
    APRIL (R.string.month_april, R.string.month_of_april),
    MAY (R.string.month_may, R.string.month_of_may),
    JUNE (R.string.month_june, R.string.month_of_june),
    JULY (R.string.month_jule, R.string.month_of_jule),
    AUGUST (R.string.month_august, R.string.month_of_august),
    SEPTEMBER (R.string.month_september, R.string.month_of_september),
    OCTOBER (R.string.month_october, R.string.month_of_october),
    NOVEMBER (R.string.month_november, R.string.month_of_november),
    DECEMBER (R.string.month_december, R.string.month_of_december),
    /**
     * UNDEFINE reuses month_undefine for both forms, so either getter yields the same text for it.
     */
    UNDEFINE (R.string.month_undefine, R.string.month_undefine);

    @NotNull
    public static final MonthCompanion Companion = new MonthCompanion();

    /**
     * Static, so it is built after all constants exist; getEntries hands out this same shared
     * list.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    private final int monthStringResource;
    private final int monthStringResourceWithEnding;

    Month(int monthStringResource, int monthStringResourceWithEnding) {
        this.monthStringResource = monthStringResource;
        this.monthStringResourceWithEnding = monthStringResourceWithEnding;
    }

    @NotNull
    public static EnumEntries<Month> getEntries() {
        return entries;
    }

    public final int getMonthStringResource() {
        return this.monthStringResource;
    }

    public final int getMonthStringResourceWithEnding() {
        return this.monthStringResourceWithEnding;
    }
}
