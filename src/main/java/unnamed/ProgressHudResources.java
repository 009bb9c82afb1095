package unnamed;

/**
 * R class for Activity Indicator/Progress HUD drawables
 */
public final class ProgressHudResources {

    public static final int kprogresshud_spinner;

    static {
        // Must equal the ID in the packaged resource table, or lookups hit another or a missing
        // drawable.
        kprogresshud_spinner = 2131231308;
    }
}
