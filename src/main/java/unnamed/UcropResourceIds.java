/*
 * Holds a single int resource id constant named ucrop_menu_activity.
 */
package unnamed;

public final class UcropResourceIds {
  public static final int ucrop_menu_activity = 2131689476;
}
