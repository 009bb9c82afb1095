/*
 * Holds the integer resource id used for the androidx_startup resource.
 */
package unnamed;

public final class StartupResourceIds {
   public static final int androidx_startup = 2131951645;
}
