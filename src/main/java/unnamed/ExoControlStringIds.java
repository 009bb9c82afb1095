/*
 * Holds two Android string resource identifiers for the fast-forward and rewind descriptions. Both
 * are assigned once in the static initializer.
 */
package unnamed;

public final class ExoControlStringIds {
   public static final int exo_controls_fastforward_by_amount_description;
   public static final int exo_controls_rewind_by_amount_description;

   static {
      exo_controls_fastforward_by_amount_description = 2131820544;
      exo_controls_rewind_by_amount_description = 2131820545;
   }
}
