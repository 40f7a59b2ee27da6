/*
 * Lists the twelve month_of_ string ids from January to December, so index 0 is January; unlike
 * Month there is no UNDEFINE entry, so index 12 is out of range.
 */
package app.constants;

import com.dancosoft.taxi.client.R;

import java.util.List;

public abstract class MonthNames {
  public static final List monthNames = kotlin.collections.CollectionsKt.listOf(new Integer[]{R.string.month_of_january, R.string.month_of_february, R.string.month_of_march, R.string.month_of_april,
   R.string.month_of_may, R.string.month_of_june, R.string.month_of_jule, R.string.month_of_august, R.string.month_of_september,
   R.string.month_of_october, R.string.month_of_november, R.string.month_of_december});
}
