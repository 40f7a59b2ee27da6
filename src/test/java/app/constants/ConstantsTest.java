/*
 * Checks under Robolectric that the month, transaction-type and menu constants point at resources
 * that exist, and that these resources agree with each other. Every resource id is resolved
 * through the application context. A missing id therefore throws during the lookup, and a
 * mismatched id gives unequal strings.
 */
package app.constants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConstantsTest {
    /**
     * Robolectric's application context, so getString and getDrawable resolve ids against the
     * app's merged resources.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void monthsResolveToTwoFormsAndMonthNamesFollowTheCalendar() {
        assertEquals(Arrays.asList(Month.values()), Month.getEntries());
        // getEntries is expected to hand back one cached list, so two calls must return the same
        // instance.
        assertSame(Month.getEntries(), Month.getEntries());
        // Indices 0 to 11 must be the twelve calendar months. UNDEFINE has two equal forms, so it
        // would fail the inequality below if it sat in this range.
        for (int i = 0; i < 12; i++) {
            Month month = Month.values()[i];
            assertNotEquals(context.getString(month.getMonthStringResource()),
                    context.getString(month.getMonthStringResourceWithEnding()));
            // Index i of monthNames must be the ending form of the i-th constant, so the list and
            // the enum must keep the same order.
            assertEquals(month.getMonthStringResourceWithEnding(), MonthNames.monthNames.get(i));
        }
        // Pins one concrete string, so a shifted resource id shows up here.
        assertEquals("July", context.getString(Month.JULY.getMonthStringResource()));
        assertEquals(Month.UNDEFINE.getMonthStringResource(), Month.UNDEFINE.getMonthStringResourceWithEnding());
        assertEquals(12, MonthNames.monthNames.size());
    }

    @Test
    public void transactionTypesResolveIconAndMessage() {
        assertEquals(Arrays.asList(TransactionType.values()), TransactionType.getEntries());
        for (TransactionType type : TransactionType.values()) {
            // The constant's name is the assertion message, so a failure names the type whose icon
            // is missing.
            assertNotNull(type.name(), context.getDrawable(type.getIconId()));
            assertNotNull(context.getString(type.getMessageId()));
        }
        // UNDEFINE's message resolves to an empty string, which the assertNotNull in the loop
        // still accepts.
        assertEquals("", context.getString(TransactionType.UNDEFINE.getMessageId()));
        // These two types share an icon but must differ in their messages, so the icon alone
        // cannot tell them apart.
        assertEquals(TransactionType.PLUS_FOR_RIDE_TO_CLIENT.getIconId(), TransactionType.FINE_FOR_DENIED_RIDE.getIconId());
        assertNotEquals(context.getString(TransactionType.PLUS_FOR_RIDE_TO_CLIENT.getMessageId()),
                context.getString(TransactionType.FINE_FOR_DENIED_RIDE.getMessageId()));
    }

    @Test
    public void menuTablesDescribeTheSameItems() {
        // The three arrays are parallel: index i in each describes one menu item, so the lengths
        // must match before the loop indexes all three.
        assertEquals(AppConstants.menuIcons.length, AppConstants.menuTitles.length);
        assertEquals(AppConstants.menuIcons.length, AppConstants.menuLinks.length);
        for (int i = 0; i < AppConstants.menuIcons.length; i++) {
            assertNotNull(context.getDrawable(AppConstants.menuIcons[i]));
            assertNotEquals("", context.getString(AppConstants.menuTitles[i]));
            assertNotEquals("", context.getString(AppConstants.menuLinks[i]));
        }
    }
}
