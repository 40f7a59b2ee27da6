/*
 * Static lookup tables: language codes, a default coordinate pair, region and support phone lists,
 * and parallel menu resource arrays.
 */
package app.constants;

import com.dancosoft.taxi.client.R;

public abstract class AppConstants {
  public static final String[] languageCodes = new String[]{"ru", "az", "en", "tr", "kk", "ka", "ro", "uz"};
  public static final Double[] defaultCoordinates = new Double[]{53.677834, 23.829529};
  public static final int[] regionCodes = new int[]{1, 2, 7};
  public static final String[] supportPhones = new String[]{"+375000000000", "+70000000000"};
  /**
   * Read by shared index with menuLinks and menuTitles, so all three must keep equal length and
   * order.
   */
  public static final Integer[] menuIcons = new Integer[]{R.mipmap.ic_menu_01};
  public static final Integer[] menuLinks = new Integer[]{R.string.menu_01_link};
  public static final Integer[] menuTitles = new Integer[]{R.string.menu_01};

}
